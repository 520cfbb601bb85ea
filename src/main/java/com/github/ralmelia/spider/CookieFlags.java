package com.github.ralmelia.spider;

public class CookieFlags {
    /**
     * With seed at -59 this returns -64. The seed is public and mutable.
     */
    public static int seed = -59;

    public static int cookieFlag() {
        return seed ^ 5;
    }
}
