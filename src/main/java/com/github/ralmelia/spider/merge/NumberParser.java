package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

public class NumberParser {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static int parseInt(Object text) {
        // Null, empty, decimal or out-of-range text such as "2147483648" throws
        // NumberFormatException.
        return Integer.parseInt((String) text);
    }
}
