/*
 * Robolectric tests of the Reyun plugin. Tracking, as shown, logs each call under the tag
 * "Tracking", so the ordered log messages show what reached the tracking SDK. The tests check that
 * init starts tracking at once when READ_PHONE_STATE is granted. Without it, reports are held back
 * until a granted result arrives through ActivityLifecycleManager. The tests also check the exact
 * arguments each report passes on.
 */
package com.zeus.analytics.plugin.reyun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;

import com.reyun.tracking.sdk.Tracking;
import com.zeus.analytics.api.AnalyticsChannel;
import com.zeus.analytics.api.entity.AnalyticsParams;
import com.zeus.core.ActivityLifecycleManager;
import com.zeus.core.ZeusSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ReyunAnalyticsTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private final AnalyticsParams params = new AnalyticsParams();
    private final ReyunAnalytics analytics = new ReyunAnalytics();

    @Before
    public void setUp() {
        ZeusSDK.getInstance().init(application);
        // The app key the plugin hands to Tracking, as the expected initWithKeyAndChannelId line
        // shows.
        params.putString("ReyunAppKey", "app-key-1");
    }

    private static List<String> tracked() {
        // Messages come back in logging order, so list equality also checks the order of calls.
        return ShadowLog.getLogsForTag("Tracking").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void grantedInitStartsTrackingAndCachesDeviceId() {
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        analytics.init(application, params);

        // The debug flag true and channel id zeus_local are not in params, so the plugin obtains
        // them itself.
        assertEquals(List.of("setDebugMode[true]", "initWithKeyAndChannelId[app-key-1, zeus_local]"), tracked());
        assertTrue(Tracking.getDeviceId().length() > 0);
        // The device id Tracking generated is stored under zeus_reyun_deviceId in the zeus_cache
        // preferences.
        assertEquals(Tracking.getDeviceId(), application.getSharedPreferences("zeus_cache", Context.MODE_PRIVATE)
                .getString("zeus_reyun_deviceId", null));
        assertEquals(AnalyticsChannel.REYUN, analytics.getAnalyticsChannel());
    }

    @Test
    public void callsBeforePermissionAreDroppedThenReplayed() {
        // No permission has been granted here, so tracking is held back.
        analytics.init(application, params);
        analytics.onRegister("user-1");
        analytics.onLogin("user-1");
        analytics.event("level_up");
        // A denied result leaves tracking off, so the log stays empty.
        ActivityLifecycleManager.getInstance().onRequestPermissionsResult(7,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(List.of(), tracked());

        ActivityLifecycleManager.getInstance().onRequestPermissionsResult(7,
                new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_GRANTED});

        // After the grant, tracking starts and the held register and login calls are replayed.
        // Register carries the Tracking device id rather than user-1, and the earlier level_up
        // event does not appear.
        assertEquals(List.of("setDebugMode[true]", "initWithKeyAndChannelId[app-key-1, zeus_local]",
                "setRegisterWithAccountID[" + Tracking.getDeviceId() + "]", "setLoginSuccessBusiness[user-1]"), tracked());
    }

    @Test
    public void reportsReachTrackingOnceStarted() {
        shadowOf(application).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        analytics.init(application, params);
        // Clears the init lines so that only the reports below are compared.
        ShadowLog.clear();

        analytics.onRegister("user-2");
        analytics.onLogin("user-2");
        analytics.onPurchase("order-9", "alipay", "CNY", 6.5f);
        analytics.event("level_up");
        analytics.onAdShow("pangle", "ad-3");
        analytics.onAdClick("pangle", "ad-3");
        // Taken before destroy, because exitSdk in Tracking as shown resets the device id to
        // empty.
        String deviceId = Tracking.getDeviceId();
        analytics.destroy();

        // The ad show carries a third argument of 1, and the float amount 6.5 is logged as 6.5.
        assertEquals(List.of("setRegisterWithAccountID[" + deviceId + "]", "setLoginSuccessBusiness[user-2]",
                "setPayment[order-9, alipay, CNY, 6.5]", "setEvent[level_up]", "setAdShow[pangle, ad-3, 1]",
                "setAdClick[pangle, ad-3]", "exitSdk[]"), tracked());
    }
}
