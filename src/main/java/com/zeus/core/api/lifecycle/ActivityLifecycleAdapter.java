/*
 * Base listener whose permission-result hook is empty, so subclasses override only what they need.
 */
package com.zeus.core.api.lifecycle;

public abstract class ActivityLifecycleAdapter {

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
