/*
 * Download callbacks: onSuccess receives the saved file path, onFailed a message.
 */
package com.zeus.core.api.downloader;

public interface OnDownloadListener {

    void onSuccess(String path);

    void onFailed(String msg);
}
