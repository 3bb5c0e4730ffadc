/*
 * Robolectric tests of ZeusDownloader against a local HTTP server that serves fixed bytes at
 * /files/game.apk. They check the saved file's contents, the success path or failure message
 * delivered on the main looper, and that a download without a listener still writes the file.
 */
package com.zeus.core.api.downloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ZeusDownloaderTest {

    /**
     * The bytes start with the ZIP signature PK\3\4, as an APK file does.
     */
    private static final byte[] APK = "PK\3\4 apk bytes".getBytes();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * A one-element array lets the anonymous listener record its result.
     */
    private final String[] result = new String[1];
    private final OnDownloadListener listener = new OnDownloadListener() {
        @Override
        public void onSuccess(String path) {
            result[0] = "success " + path;
        }

        @Override
        public void onFailed(String msg) {
            result[0] = "failed " + msg;
        }
    };
    private HttpServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which base then reads back.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, APK.length);
            exchange.getResponseBody().write(APK);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private String awaitResult() throws InterruptedException {
        // Polls for up to 200 × 50 ms = 10 seconds, idling the main looper each round so that the
        // runOnUiThread callback runs.
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void downloadSavesTheApkAndReportsItsPath() throws Exception {
        // The expected name is the URL's last path segment.
        File file = new File(activity.getExternalFilesDir(null), "game.apk");
        ZeusDownloader.download(activity, new ApkDownloadInfo(base + "game.apk"), listener);

        assertEquals("success " + file.getPath(), awaitResult());
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void downloadWithoutListenerStillSavesTheApk() throws Exception {
        File file = new File(activity.getExternalFilesDir(null), "game.apk");
        // This overload takes no listener, so the test watches the file length instead of a
        // callback.
        ZeusDownloader.download(activity, new ApkDownloadInfo(base + "game.apk"));

        for (int i = 0; i < 200 && file.length() < APK.length; i++) {
            Thread.sleep(50);
        }
        assertArrayEquals(APK, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void missingFileReportsTheHttpStatus() throws Exception {
        // No context matches /files/missing.apk, so the server answers 404.
        ZeusDownloader.download(activity, new ApkDownloadInfo(base + "missing.apk"), listener);

        assertEquals("failed HTTP 404", awaitResult());
    }
}
