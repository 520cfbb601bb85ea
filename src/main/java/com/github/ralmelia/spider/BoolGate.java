package com.github.ralmelia.spider;

public class BoolGate {
    /**
     * With seed at 74 this returns 66. The seed is public and mutable.
     */
    public static int seed = 74;

    public static int check() {
        return seed ^ 8;
    }
}
