package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

public class TextReplace {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Same literal, all-occurrence replacement as Replacer.replace.
     */
    public static String replace(Object text, Object target, Object replacement) {
        return Replacer.replace(text, target, replacement);
    }
}
