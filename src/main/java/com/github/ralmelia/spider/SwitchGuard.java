package com.github.ralmelia.spider;

public class SwitchGuard {
    public static int seed = 67;

    /**
     * With seed at 67 this returns 64. The seed is public and mutable.
     */
    public static int value() {
        return seed ^ 3;
    }
}
