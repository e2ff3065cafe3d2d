// Stand-in for XUpdate's DownloadEntity (com.xuexiang.xupdate.entity): where the new version's
// package is downloaded from.
package com.xuexiang.xupdate.entity;

public class DownloadEntity {
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public DownloadEntity setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }
}
