package com.github.ralmelia.spider;

public class StringGate {
    public static int seed = -50;

    /**
     * With seed at -50 this returns -63. The seed is public and mutable.
     */
    public static int check() {
        return seed ^ 15;
    }
}
