/*
 * Saves strings to the private zeus_cache SharedPreferences of the context ZeusSDK stored. apply
 * updates memory at once and writes to disk in the background.
 */
package com.zeus.core.cache;

import android.content.Context;

import com.zeus.core.ZeusSDK;

public class ZeusCache {

    private static final ZeusCache INSTANCE = new ZeusCache();

    public static ZeusCache getInstance() {
        return INSTANCE;
    }

    public void saveString(String key, String value) {
        ZeusSDK.getInstance().getContext().getSharedPreferences("zeus_cache", Context.MODE_PRIVATE)
                .edit().putString(key, value).apply();
    }
}
