package com.github.ralmelia.spider;

public class FlagGate {
    /**
     * With seed at -26 this returns -32. The seed is public and mutable.
     */
    public static int seed = -26;

    public static int check() {
        return seed ^ 6;
    }
}
