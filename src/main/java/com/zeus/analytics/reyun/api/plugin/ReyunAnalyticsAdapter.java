/*
 * Declares the hooks an analytics plugin implements. Init hands it a context and string
 * parameters, the report methods pass on user, payment, event and ad activity, and destroy ends
 * it. getAnalyticsChannel names the channel the implementation serves.
 */
package com.zeus.analytics.reyun.api.plugin;

import android.content.Context;

import com.zeus.analytics.api.AnalyticsChannel;
import com.zeus.analytics.api.entity.AnalyticsParams;

public abstract class ReyunAnalyticsAdapter {

    public abstract AnalyticsChannel getAnalyticsChannel();

    public abstract void init(Context context, AnalyticsParams params);

    public abstract void onRegister(String userId);

    public abstract void onLogin(String userId);

    public abstract void onPurchase(String orderId, String payPlat, String currency, float money);

    public abstract void event(String eventId);

    public abstract void onAdShow(String adPlatform, String adId);

    public abstract void onAdClick(String adPlatform, String adId);

    public abstract void destroy();
}
