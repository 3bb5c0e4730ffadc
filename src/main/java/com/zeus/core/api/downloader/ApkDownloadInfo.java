/*
 * Immutable holder for the URL of an APK to download.
 */
package com.zeus.core.api.downloader;

public class ApkDownloadInfo {

    private final String mUrl;

    public ApkDownloadInfo(String url) {
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
