package com.github.ralmelia.spider;

public class SpiderGate {
    public static int seed = 56;

    /**
     * With seed at 56 this returns 61. The seed is public and mutable.
     */
    public static int gateFlag() {
        return seed ^ 5;
    }
}
