package com.github.ralmelia.spider;

public class ClockGate {
    /**
     * With seed at 51 this returns 48. The seed is public and mutable.
     */
    public static int seed = 51;

    public static int check() {
        return seed ^ 3;
    }
}
