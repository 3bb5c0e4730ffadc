/*
 * Holds string settings for an analytics plugin in a map: a repeated key overwrites the earlier
 * value, and a missing key reads back as null.
 */
package com.zeus.analytics.api.entity;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsParams {

    private final Map<String, String> mParams = new HashMap<>();

    public void putString(String key, String value) {
        mParams.put(key, value);
    }

    public String getString(String key) {
        return mParams.get(key);
    }
}
