package com.github.ralmelia.spider.merge;

public class ConfigGuard {
    public static int seed = 76;

    /**
     * With seed at 76 this returns 64. The seed is public and mutable.
     */
    public static int check() {
        return seed ^ 12;
    }
}
