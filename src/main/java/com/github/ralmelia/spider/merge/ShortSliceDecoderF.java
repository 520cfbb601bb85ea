package com.github.ralmelia.spider.merge;

/**
 * Both values come from seed: -24 ^ 13 = -27 and -24 ^ 21 = -3.
 */
public class ShortSliceDecoderF {
    public static int seed = -24;

    public static int check() {
        return seed ^ 13;
    }

    public static int stringsFlag() {
        return seed ^ 21;
    }
}
