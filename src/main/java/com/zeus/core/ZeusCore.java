/*
 * Static facade that exposes native routines for startup, hardening level, encryption and
 * decryption, and key retrieval. It forwards event uploads to InfoUploader, init-state queries to
 * InitState, and configuration queries to ZeusConfig.
 */
package com.zeus.core;

import android.content.Context;

import com.zeus.core.b.d.ZeusConfig;
import com.zeus.core.b.j.InfoUploader;
import com.zeus.core.b.l.InitState;

/**
 * Declared final and holding only static members, so callers use it without creating instances.
 */
public final class ZeusCore {

    /**
     * init
     */
    public static native boolean init(Context context);

    /**
     * 安全加固
     */
    public static native void safety(int level);

    /**
     * 加密/解密
     */
    public synchronized static native String encryptionData(String content, int mode, boolean isOffline);

    /**
     * 获取秘钥key
     */
    public synchronized static native String getSecretKey(int flag);

    /**
     * 上传信息
     */
    public static void uploadInfo(String event) {
        InfoUploader.upload(event);
    }

    /**
     * sdk 初始化完成
     */
    public static void setInit() {
        InitState.setInit();
    }

    /**
     * 初始化完成
     *
     * @return true  已经全部初始化完成
     * false 未初始化完成
     */
    public static boolean isInit() {
        return InitState.isInit();
    }

    /**
     * Zeus 是否初始化
     */
    public static boolean isZeusInit() {
        return InitState.isZeusInit();
    }

    /**
     * 获取是否需要分包
     *
     * @return true  需要分包
     * false 不需要分包
     */
    public static boolean isNeedPackage() {
        return ZeusConfig.isNeedPackage();
    }

    /**
     * 获取游戏名
     */
    public static String getGameName() {
        return ZeusConfig.getGameName();
    }

    /**
     * 是否是单机游戏
     *
     * @return true     是
     * false    否
     */
    public static boolean isOfflineGame() {
        // Unlike the other config getters, this one supplies the context from the ZeusSDK
        // singleton, so it depends on that singleton already holding a context.
        return ZeusConfig.isOfflineGame(ZeusSDK.getInstance().getContext());
    }

}
