package com.github.ralmelia.spider;

public class LookupGate {
    /**
     * With seed at 77 this returns 66. The seed is public and mutable.
     */
    public static int seed = 77;

    public static int check() {
        return seed ^ 15;
    }
}
