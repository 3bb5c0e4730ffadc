/*
 * Robolectric tests of ZeusCore's static helpers after ZeusSDK.init has run. They cover encryption
 * round trips under the two keys the offline flag picks, secret-key choice, the init flags and the
 * manifest settings. The event upload is checked by a local HTTP server that records what arrives.
 */
package com.zeus.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import com.zeus.core.b.d.ZeusConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;

@RunWith(RobolectricTestRunner.class)
public class ZeusCoreTest {

    @Before
    public void setUp() {
        ZeusSDK.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void encryptionRoundTripsWithTheKeyThatOfflinePicks() {
        String content = "{\"level\":3,\"name\":\"合成\"}";
        // The boolean picks the key: false is the online key, true the offline one.
        String online = ZeusCore.encryptionData(content, Cipher.ENCRYPT_MODE, false);
        String offline = ZeusCore.encryptionData(content, Cipher.ENCRYPT_MODE, true);

        // The output is 64 lowercase hex digits, which encode 32 bytes, more than the 27 UTF-8
        // bytes of the content.
        assertTrue(online.matches("[0-9a-f]{64}"));
        assertNotEquals(online, offline);
        assertEquals(content, ZeusCore.encryptionData(online, Cipher.DECRYPT_MODE, false));
        assertEquals(content, ZeusCore.encryptionData(offline, Cipher.DECRYPT_MODE, true));
        // Decrypting with the other flag's key does not give back the plaintext.
        assertNotEquals(content, ZeusCore.encryptionData(online, Cipher.DECRYPT_MODE, true));
        // Decrypting text that is not ciphertext returns null rather than throwing.
        assertNull(ZeusCore.encryptionData(content, Cipher.DECRYPT_MODE, false));
        // A mode other than encrypt or decrypt also gives null.
        assertNull(ZeusCore.encryptionData(content, 3, false));
    }

    @Test
    public void secretKeyDependsOnTheFlag() {
        // The same flag always yields the same key, and the two flags yield different keys.
        assertEquals(ZeusCore.getSecretKey(0), ZeusCore.getSecretKey(0));
        assertNotEquals(ZeusCore.getSecretKey(0), ZeusCore.getSecretKey(1));
    }

    @Test
    public void initState() {
        // True because setUp ran ZeusSDK.init, while isInit stays false until setInit is called.
        assertTrue(ZeusCore.isZeusInit());
        assertFalse(ZeusCore.isInit());
        ZeusCore.setInit();
        assertTrue(ZeusCore.isInit());
    }

    @Test
    public void settingsComeFromTheManifest() {
        // These values come from the test application's manifest meta-data.
        assertFalse(ZeusCore.isNeedPackage());
        assertEquals("MergeNumber2d", ZeusCore.getGameName());
        assertTrue(ZeusCore.isOfflineGame());
    }

    @Test
    public void uploadInfoPostsTheEvent() throws Exception {
        // The server binds the port and path of ZEUS_UPLOAD_URL, so that URL must name a loopback
        // host with an explicit port.
        URI url = URI.create(ZeusConfig.getMetaData(RuntimeEnvironment.getApplication()).getString("ZEUS_UPLOAD_URL"));
        BlockingQueue<String> received = new ArrayBlockingQueue<>(1);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            // Records the method and UTF-8 body of the one expected request.
            received.add(exchange.getRequestMethod() + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Status 204 with length -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            ZeusCore.uploadInfo("game_start 开始");
            // Waits up to 10 seconds because the upload runs on its own thread; the Chinese text
            // checks the UTF-8 round trip.
            assertEquals("POST game_start 开始", received.poll(10, TimeUnit.SECONDS));
        } finally {
            server.stop(0);
        }
    }
}
