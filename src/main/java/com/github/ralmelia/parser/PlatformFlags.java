package com.github.ralmelia.parser;

public class PlatformFlags {
    /**
     * With seed -29, check() gives -32.
     */
    public static int seed = -29;

    public static int check() {
        return seed ^ 3;
    }
}
