/*
 * Holds a single url string as a plain public field.
 */
package com.fenlavio.http.entity;

public class UploadInfo {
    public String url;
}
