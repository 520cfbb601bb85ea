package com.github.ralmelia.spider;

public class SeedHelper {
    public static int seed = 86;

    /**
     * With seed at 86 this returns 94. The seed is public and mutable.
     */
    public static int seed() {
        return seed ^ 8;
    }
}
