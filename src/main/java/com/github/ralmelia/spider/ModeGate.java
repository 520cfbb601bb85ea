package com.github.ralmelia.spider;

public class ModeGate {
    /**
     * With seed at -31 this returns -24. The seed is public and mutable.
     */
    public static int seed = -31;

    public static int check() {
        return seed ^ 9;
    }
}
