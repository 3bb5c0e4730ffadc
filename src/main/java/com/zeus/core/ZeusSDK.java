/*
 * Process-wide entry point. Init stores the Application, loads the native zeuscore library, runs
 * ZeusCore.init and records its boolean result in InitState; the getters read manifest meta-data
 * through ZeusConfig.
 */
package com.zeus.core;

import android.app.Application;
import android.content.Context;

import com.zeus.core.b.d.ZeusConfig;
import com.zeus.core.b.l.InitState;

public class ZeusSDK {

    private static final ZeusSDK INSTANCE = new ZeusSDK();
    private Application mApplication;

    public static ZeusSDK getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mApplication = application;
        System.loadLibrary("zeuscore");
        InitState.setZeusInit(ZeusCore.init(application));
    }

    /**
     * Null until init has run; getContext returns the same object.
     */
    public Application getApplication() {
        return mApplication;
    }

    public Context getContext() {
        return mApplication;
    }

    public boolean isDebugMode() {
        // Bundle.getBoolean gives false when the key is absent, so a manifest without
        // ZEUS_DEBUG_MODE means non-debug.
        return ZeusConfig.getMetaData(mApplication).getBoolean("ZEUS_DEBUG_MODE");
    }

    public String getChannelNameTag() {
        return ZeusConfig.getMetaData(mApplication).getString("ZEUS_CHANNEL_NAME_TAG");
    }
}
