package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

public class Prefixes {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static boolean startsWith(Object text, Object prefix) {
        // Case-sensitive; null text throws NullPointerException.
        return ((String) text).startsWith((String) prefix);
    }
}
