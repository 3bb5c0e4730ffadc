/*
 * Stand-in for the outside tracking SDK, which no registry serves: its called static methods only.
 * Each reported call is written to android.util.Log under the tag "Tracking" with its arguments.
 */
package com.reyun.tracking.sdk;

import android.content.Context;
import android.util.Log;

import java.util.Arrays;
import java.util.UUID;

public class Tracking {

    private static final String TAG = "Tracking";
    private static String sDeviceId = "";

    private static void report(String call, Object... args) {
        Log.i(TAG, call + Arrays.toString(args));
    }

    public static void setDebugMode(boolean debugMode) {
        report("setDebugMode", debugMode);
    }

    public static void initWithKeyAndChannelId(Context context, String appKey, String channelId) {
        sDeviceId = UUID.randomUUID().toString();
        report("initWithKeyAndChannelId", appKey, channelId);
    }

    public static String getDeviceId() {
        return sDeviceId;
    }

    public static void setRegisterWithAccountID(String accountId) {
        report("setRegisterWithAccountID", accountId);
    }

    public static void setLoginSuccessBusiness(String accountId) {
        report("setLoginSuccessBusiness", accountId);
    }

    public static void setPayment(String transactionId, String paymentType, String currencyType, float currencyAmount) {
        report("setPayment", transactionId, paymentType, currencyType, currencyAmount);
    }

    public static void setEvent(String eventName) {
        report("setEvent", eventName);
    }

    public static void setAdShow(String adPlatform, String adId, String fill) {
        report("setAdShow", adPlatform, adId, fill);
    }

    public static void setAdClick(String adPlatform, String adId) {
        report("setAdClick", adPlatform, adId);
    }

    public static void exitSdk() {
        sDeviceId = "";
        report("exitSdk");
    }
}
