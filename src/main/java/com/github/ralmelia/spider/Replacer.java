package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

public class Replacer {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Literal text, no regex. Every occurrence of target is replaced.
     */
    public static String replace(Object text, Object target, Object replacement) {
        return ((String) text).replace((String) target, (String) replacement);
    }
}
