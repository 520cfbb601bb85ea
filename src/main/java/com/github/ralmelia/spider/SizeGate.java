package com.github.ralmelia.spider;

public class SizeGate {
    public static int seed = 69;

    /**
     * With seed at 69 this returns 64. The seed is public and mutable.
     */
    public static int check() {
        return seed ^ 5;
    }
}
