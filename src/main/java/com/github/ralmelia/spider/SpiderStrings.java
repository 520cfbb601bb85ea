package com.github.ralmelia.spider;

public class SpiderStrings {
    public static int seed = 30;

    /**
     * With seed at 30 this returns 27. The seed is public and mutable.
     */
    public static int check() {
        return seed ^ 5;
    }
}
