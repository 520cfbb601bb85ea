package com.github.ralmelia.parser;

public class ResourceLookup {
    /**
     * With seed 52, check() gives 62 and resourceFlag() gives 33.
     */
    public static int seed = 52;

    public static int check() {
        return seed ^ 10;
    }

    public static int resourceFlag() {
        return seed ^ 21;
    }
}
