package com.github.ralmelia.parser;

public class TextJoiner {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String empty() {
        // The result is the same as JoinUtil.emptyString(), since both use
        // SpiderUtils.emptyOrNull.
        return SpiderUtils.emptyOrNull();
    }

    public static String join(Object separator, Object items) {
        return SpiderUtils.joinText(separator, items);
    }
}
