/*
 * Lists the analytics channels a plugin can report to, with REYUN the only one.
 */
package com.zeus.analytics.api;

public enum AnalyticsChannel {
    REYUN
}
