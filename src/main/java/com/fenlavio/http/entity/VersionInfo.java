package com.fenlavio.http.entity;

/**
 * The version file: data.version is the newest version code, data.extend the download address.
 */
public class VersionInfo {
    public VersionBean data;

    public static class VersionBean {
        public int version;
        public String extend;
    }
}
