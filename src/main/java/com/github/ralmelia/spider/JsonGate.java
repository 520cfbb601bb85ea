package com.github.ralmelia.spider;

public class JsonGate {
    /**
     * With seed at -22 this returns -32. The seed is public and mutable.
     */
    public static int seed = -22;

    public static int check() {
        return seed ^ 10;
    }
}
