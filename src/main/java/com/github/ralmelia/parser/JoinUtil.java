package com.github.ralmelia.parser;

public class JoinUtil {
    /**
     * With seed 86, guardValue() gives 91.
     */
    public static int seed = 86;

    public static int guardValue() {
        return seed ^ 13;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String emptyString() {
        // This gives the same value as TextJoiner.empty(), because both call
        // SpiderUtils.emptyOrNull.
        return SpiderUtils.emptyOrNull();
    }

    public static String join(Object separator, Object items) {
        return SpiderUtils.joinText(separator, items);
    }
}
