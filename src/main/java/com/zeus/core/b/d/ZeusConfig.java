/*
 * Reads settings from the application's manifest meta-data. It uses either a given Context or the
 * one ZeusSDK stored, so the no-argument methods need ZeusSDK.init to have run first.
 */
package com.zeus.core.b.d;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zeus.core.ZeusSDK;

public class ZeusConfig {

    public static Bundle getMetaData(Context context) {
        try {
            // ApplicationInfo.metaData is null when the manifest declares no meta-data at all, so
            // every caller here needs at least one entry.
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked lookup failure is rethrown unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNeedPackage() {
        return getMetaData(ZeusSDK.getInstance().getContext()).getBoolean("ZEUS_NEED_PACKAGE");
    }

    public static String getGameName() {
        return getMetaData(ZeusSDK.getInstance().getContext()).getString("ZEUS_GAME_NAME");
    }

    public static boolean isOfflineGame(Context context) {
        return getMetaData(context).getBoolean("ZEUS_OFFLINE_GAME");
    }
}
