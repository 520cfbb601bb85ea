package com.github.ralmelia.spider.merge;

/**
 * Both values come from seed: 78 ^ 9 = 71 and 78 ^ 31 = 81.
 */
public class NumberLookup {
    public static int seed = 78;

    public static int check() {
        return seed ^ 9;
    }

    public static int numberFlag() {
        return seed ^ 31;
    }
}
