/*
 * Holds a banner's title, picurl and url as plain public fields.
 */
package com.fenlavio.http.entity;

public class BannerInfo {
    public String title;
    public String picurl;
    public String url;
}
