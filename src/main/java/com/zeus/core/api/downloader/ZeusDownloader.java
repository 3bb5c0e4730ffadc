/*
 * Static entry point for APK downloads that passes the activity and download info to
 * ApkDownloader, with an optional listener.
 */
package com.zeus.core.api.downloader;

import android.app.Activity;

import com.zeus.core.b.f.ApkDownloader;

public class ZeusDownloader {

    public static void download(Activity activity, ApkDownloadInfo info) {
        // This overload passes null as the listener.
        download(activity, info, null);
    }

    public static void download(Activity activity, ApkDownloadInfo info, OnDownloadListener listener) {
        ApkDownloader.download(activity, info, listener);
    }
}
