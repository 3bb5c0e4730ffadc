/*
 * Two process-wide flags, volatile so that a write on one thread is seen on others; sInit can only
 * be switched on, never reset.
 */
package com.zeus.core.b.l;

public class InitState {

    private static volatile boolean sInit;
    private static volatile boolean sZeusInit;

    public static void setZeusInit(boolean zeusInit) {
        sZeusInit = zeusInit;
    }

    public static boolean isInit() {
        return sInit;
    }

    public static boolean isZeusInit() {
        return sZeusInit;
    }

    public static void setInit() {
        sInit = true;
    }
}
