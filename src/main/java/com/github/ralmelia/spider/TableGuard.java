package com.github.ralmelia.spider;

public class TableGuard {
    public static int seed = -68;

    /**
     * With seed at -68 this returns -79. The seed is public and mutable.
     */
    public static int tableFlag() {
        return seed ^ 13;
    }
}
