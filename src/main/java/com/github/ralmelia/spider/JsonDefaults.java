package com.github.ralmelia.spider;

public class JsonDefaults {
    /**
     * With seed at -41 this returns -44. The seed is public and mutable.
     */
    public static int seed = -41;

    public static int jsonFlag() {
        return seed ^ 3;
    }
}
