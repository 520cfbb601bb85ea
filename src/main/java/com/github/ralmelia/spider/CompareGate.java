package com.github.ralmelia.spider;

public class CompareGate {
    /**
     * With seed at 31 this returns 28. The seed is public and mutable.
     */
    public static int seed = 31;

    public static int compareFlag() {
        return seed ^ 3;
    }
}
