package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

public class CodeTable {
    /**
     * Gives the same result as every decode helper for equal arguments.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }
}
