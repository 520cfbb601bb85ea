package com.github.ralmelia.spider;

public class BranchGuard {
    /**
     * With seed at -57 this returns -62. The seed is public and mutable.
     */
    public static int seed = -57;

    public static int value() {
        return seed ^ 5;
    }
}
