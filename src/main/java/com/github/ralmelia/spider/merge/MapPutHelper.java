package com.github.ralmelia.spider.merge;

public class MapPutHelper {
    public static int seed = 68;

    public static int check() {
        // With seed at 68 this gives 68 ^ 11 = 79.
        return seed ^ 11;
    }
}
