/*
 * Adapts the Reyun tracking SDK to the Zeus analytics adapter interface. init starts the SDK at
 * once if READ_PHONE_STATE is already granted; otherwise it waits for a permission result
 * delivered through ActivityLifecycleManager. The mInit flag is shared state: every reporting
 * method returns early while it is false. onRegister and onLogin cache the user id in mUserId so
 * that the permission callback can replay registration and login once the SDK starts.
 */
package com.zeus.analytics.plugin.reyun;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.reyun.tracking.sdk.Tracking;
import com.zeus.analytics.api.AnalyticsChannel;
import com.zeus.analytics.api.entity.AnalyticsParams;
import com.zeus.analytics.reyun.api.plugin.ReyunAnalyticsAdapter;
import com.zeus.core.ActivityLifecycleManager;
import com.zeus.core.ZeusSDK;
import com.zeus.core.api.lifecycle.ActivityLifecycleAdapter;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.utils.LogUtils;

/**
 * reyun 监控 sdk 封装
 */
public class ReyunAnalytics extends ReyunAnalyticsAdapter {

    private static final String TAG = ReyunAnalytics.class.getName();
    /**
     * User id remembered by onRegister (always) or by onLogin (only before init), and replayed as
     * a login by the permission callback.
     */
    private String mUserId;
    /**
     * Set to true only at the end of initReyunAnalytics; it guards every tracking call and
     * prevents a second SDK initialization.
     */
    private boolean mInit = false;
    /**
     * Key under which the Reyun app key is read from the AnalyticsParams passed to init.
     */
    private static final String REYUN_APP_KEY = "ReyunAppKey";
    /**
     * Cache key under which a non-empty Reyun device id is stored in ZeusCache.
     */
    private static final String REYUN_DEVICEID_KEY = "zeus_reyun_deviceId";

    @Override
    public AnalyticsChannel getAnalyticsChannel() {
        return AnalyticsChannel.REYUN;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init(final Context context, final AnalyticsParams params) {
        LogUtils.d(TAG, "[reyun analytics sdk init]");

        // The listener is registered before the permission check so that a grant arriving later
        // still starts the SDK; it stays registered, and mInit stops repeat initialization on
        // later results.
        ActivityLifecycleManager.getInstance().addActivityLifecycleListener(new ActivityLifecycleAdapter() {
            @Override
            public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
                LogUtils.d(TAG, "[reyun analytics sdk init] onRequestPermissionsResult requestCode = " + requestCode);
                // permissions and grantResults are parallel arrays; only a granted
                // READ_PHONE_STATE entry triggers startup.
                for (int i = 0; i < permissions.length; i++) {
                    if (permissions[i].equals(Manifest.permission.READ_PHONE_STATE)
                            && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        if (!mInit) {
                            initReyunAnalytics(params, context);
                            // On this delayed path, registration is replayed right after startup
                            // and a cached user id is replayed as a login, because earlier
                            // onRegister and onLogin calls returned early.
                            register();
                            if (!TextUtils.isEmpty(mUserId)) {
                                login(mUserId);
                            }
                        }
                    }
                }
            }
        });


        // checkSelfPermission needs API 23, hence the @RequiresApi on this method. On this
        // immediate path only the SDK is started; registration and login come from later
        // onRegister and onLogin calls.
        if (context.checkSelfPermission(
                Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED) {
            if (!mInit) {
                initReyunAnalytics(params, context);
            }
        }
    }

    private void initReyunAnalytics(AnalyticsParams params, Context context) {
        Application application = ZeusSDK.getInstance().getApplication();
        String appKey = params.getString(REYUN_APP_KEY);
        LogUtils.d(TAG, "[reyun analytics sdk init] appKey=" + appKey);
        Tracking.setDebugMode(ZeusSDK.getInstance().isDebugMode());
        // Debug mode is set before initialization, and the channel name tag from ZeusSDK is passed
        // as the channel id.
        Tracking.initWithKeyAndChannelId(application,
                appKey,
                ZeusSDK.getInstance().getChannelNameTag());
        String deviceId = Tracking.getDeviceId();
        LogUtils.d(TAG, "reyun deviceId = " + deviceId);
        // The device id is cached only when non-empty, so an empty result leaves any earlier
        // cached value in place.
        if (!TextUtils.isEmpty(deviceId)) {
            ZeusCache.getInstance().saveString(REYUN_DEVICEID_KEY, deviceId);
        }
        mInit = true;
    }

    @Override
    public void onRegister(String userId) {
        LogUtils.d(TAG, "[reyun analytics onRegister] userId=" + userId);
        // Stored before the init check so that a registration made before startup can be replayed
        // by the permission callback.
        mUserId = userId;
        if (!mInit) {
            LogUtils.e(TAG, "[reyun analytics onRegister]  reyun not init");
            return;
        }
        register();

    }

    private void register(){
        // Registers with the SDK's own device id as the account id, not with the user id passed to
        // onRegister.
        Tracking.setRegisterWithAccountID(Tracking.getDeviceId());
    }

    @Override
    public void onLogin(String userId) {
        LogUtils.d(TAG, "[reyun analytics onLogin] userId=" + userId);
        if (!mInit) {
            // Cached only while uninitialized; after init the id goes straight to the SDK.
            mUserId = userId;
            LogUtils.e(TAG, "[reyun analytics onLogin]  reyun not init");
            return;
        }
        login(userId);
    }

    private void login(String userId){
        Tracking.setLoginSuccessBusiness(userId);
    }

    @Override
    public void onPurchase(String orderId, String payPlat, String currency, float money) {
        LogUtils.d(TAG, "[reyun analytics onPurchase] orderId=" + orderId
                + ",payPlat=" + payPlat + ",currency=" + currency + ",money=" + money);
        if (!mInit) {
            LogUtils.e(TAG, "[reyun analytics onLogin]  reyun not init");
            return;
        }
        // The amount is forwarded as the given float, with no rounding or currency conversion
        // here.
        Tracking.setPayment(orderId, payPlat, currency, money);
    }

    @Override
    public void event(String eventId) {
        LogUtils.d(TAG, "[reyun analytics event] eventId=" + eventId);
        if (!mInit) {
            LogUtils.e(TAG, "[reyun analytics onLogin]  reyun not init");
            return;
        }
        Tracking.setEvent(eventId);
    }

    @Override
    public void onAdShow(String adPlatform, String adId) {
        LogUtils.d(TAG, "[reyun analytics onAdShow] adPlatform=" +
                adPlatform + ",posId=" + adId);
        if (!mInit) {
            LogUtils.e(TAG, "[reyun analytics onLogin]  reyun not init");
            return;
        }
        Tracking.setAdShow(adPlatform, adId, "1");
    }

    @Override
    public void onAdClick(String adPlatform, String adId) {
        LogUtils.d(TAG, "[reyun analytics onAdClick] adPlatform=" +
                adPlatform + ",posId=" + adId);
        if (!mInit) {
            LogUtils.e(TAG, "[reyun analytics onLogin]  reyun not init");
            return;
        }
        Tracking.setAdClick(adPlatform, adId);

    }

    @Override
    public void destroy() {
        // Shuts down the Reyun SDK; mInit is not reset, so later calls still pass the init guard.
        Tracking.exitSdk();
    }

}
