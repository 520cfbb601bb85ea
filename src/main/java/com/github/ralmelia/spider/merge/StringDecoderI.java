package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

/**
 * Both values come from seed: -78 ^ 15 = -67 and -78 ^ 24 = -86.
 */
public class StringDecoderI {
    public static int seed = -78;

    public static int check() {
        return seed ^ 15;
    }

    public static int configFlag() {
        return seed ^ 24;
    }

    public static String slice(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }
}
