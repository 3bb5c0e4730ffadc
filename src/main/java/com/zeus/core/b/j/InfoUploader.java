/*
 * Posts an event string as a UTF-8 body to ZEUS_UPLOAD_URL from the manifest meta-data, on a new
 * thread. Failures are only logged, so callers never see an error or wait for the network.
 */
package com.zeus.core.b.j;

import com.zeus.core.ZeusSDK;
import com.zeus.core.b.d.ZeusConfig;
import com.zeus.core.utils.LogUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class InfoUploader {

    private static final String TAG = InfoUploader.class.getName();

    public static void upload(final String event) {
        // Read on the calling thread before the worker starts, so ZeusSDK must already hold a
        // context.
        final String url = ZeusConfig.getMetaData(ZeusSDK.getInstance().getContext()).getString("ZEUS_UPLOAD_URL");
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(event.getBytes(StandardCharsets.UTF_8));
                }
                // Reading the response code completes the exchange. Codes of 400 and above are
                // logged as failures, and lower ones are accepted without a log line.
                int code = connection.getResponseCode();
                connection.disconnect();
                if (code >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    LogUtils.e(TAG, "upload failed: HTTP " + code);
                }
            } catch (IOException e) {
                LogUtils.e(TAG, "upload failed: " + e);
            }
        }).start();
    }
}
