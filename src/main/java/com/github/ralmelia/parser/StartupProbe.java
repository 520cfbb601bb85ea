package com.github.ralmelia.parser;

public class StartupProbe {
    /**
     * With seed -35, platformFlag() gives -37.
     */
    public static int seed = -35;

    public static int platformFlag() {
        return seed ^ 6;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }
}
