/*
 * Holds a single img string as a plain public field.
 */
package com.fenlavio.http.entity;

public class SplashInfo {
    public String img;
}
