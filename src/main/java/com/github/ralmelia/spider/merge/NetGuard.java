package com.github.ralmelia.spider.merge;

public class NetGuard {
    public static int seed = -51;

    public static int check() {
        // With seed at -51 this gives -51 ^ 8 = -59.
        return seed ^ 8;
    }
}
