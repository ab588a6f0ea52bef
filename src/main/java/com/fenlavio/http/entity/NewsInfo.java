/*
 * Holds one news entry's title, img, url and create_time strings.
 */
package com.fenlavio.http.entity;

public class NewsInfo {
    public String title;
    public String img;
    public String url;
    public String create_time;
}
