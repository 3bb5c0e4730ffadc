package com.zeus.core.b.f;

import android.app.Activity;
import android.net.Uri;

import com.zeus.core.api.downloader.ApkDownloadInfo;
import com.zeus.core.api.downloader.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApkDownloader {

    public static void download(final Activity activity, final ApkDownloadInfo info, final OnDownloadListener listener) {
        new Thread(() -> {
            String path = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(info.getUrl()).openConnection();
                int code = connection.getResponseCode();
                // A status of 400 or above skips the copy and fails with a message such as "HTTP
                // 404"; lower codes are treated as content.
                if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    error = "HTTP " + code;
                } else {
                    File file = new File(activity.getExternalFilesDir(null), Uri.parse(info.getUrl()).getLastPathSegment());
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        // Copies in 8192-byte chunks until read returns -1 at end of stream.
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                    // Set only after both streams have closed, so a read or write error leaves
                    // path null and error holding the exception text.
                    path = file.getPath();
                }
                connection.disconnect();
            } catch (IOException e) {
                error = e.toString();
            }
            // Without a listener the file is still saved; only the callback is skipped.
            if (listener == null) {
                return;
            }
            // Copied into final locals so the UI-thread lambda can capture them; a null reason
            // selects onSuccess.
            final String result = path;
            final String reason = error;
            activity.runOnUiThread(() -> {
                if (reason == null) {
                    listener.onSuccess(result);
                } else {
                    listener.onFailed(reason);
                }
            });
        }).start();
    }
}
