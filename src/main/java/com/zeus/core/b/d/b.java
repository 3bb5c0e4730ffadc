package com.zeus.core.b.d;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.zeus.core.ZeusSDK;

public class b {

    public static Bundle a(Context context) {
        try {
            return context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean A() {
        return a(ZeusSDK.getInstance().getContext()).getBoolean("ZEUS_NEED_PACKAGE");
    }

    public static String k() {
        return a(ZeusSDK.getInstance().getContext()).getString("ZEUS_GAME_NAME");
    }

    public static boolean b(Context context) {
        return a(context).getBoolean("ZEUS_OFFLINE_GAME");
    }
}
