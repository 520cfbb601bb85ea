package com.github.ralmelia.spider;

public class ComparisonFlags {
    /**
     * With seed at -68 this returns -79. The seed is public and mutable.
     */
    public static int seed = -68;

    public static int comparisonFlag() {
        return seed ^ 13;
    }
}
