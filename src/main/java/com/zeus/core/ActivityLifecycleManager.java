/*
 * Keeps one process-wide list of lifecycle listeners and passes each permission result to every
 * one of them, in the order they were added.
 */
package com.zeus.core;

import com.zeus.core.api.lifecycle.ActivityLifecycleAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifecycleManager {

    private static final ActivityLifecycleManager INSTANCE = new ActivityLifecycleManager();
    private final List<ActivityLifecycleAdapter> mListeners = new ArrayList<>();

    public static ActivityLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void addActivityLifecycleListener(ActivityLifecycleAdapter listener) {
        // Nothing checks for duplicates, so a listener added twice is called twice, and nothing
        // here removes a listener.
        mListeners.add(listener);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (ActivityLifecycleAdapter listener : mListeners) {
            listener.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
