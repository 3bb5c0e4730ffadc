package com.zeus.core.b.l;

public class c_2 {

    private static volatile boolean sInit;
    private static volatile boolean sZeusInit;

    public static void a(boolean zeusInit) {
        sZeusInit = zeusInit;
    }

    public static boolean c() {
        return sInit;
    }

    public static boolean d() {
        return sZeusInit;
    }

    public static void e() {
        sInit = true;
    }
}
