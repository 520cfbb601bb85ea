package com.github.ralmelia.parser;

public class StringChecks {
    /**
     * With seed -47, check() gives -46.
     */
    public static int seed = -47;

    public static int check() {
        return seed ^ 3;
    }
}
