package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

public class FlowKeys {
    /**
     * Gives the same result as every other decode helper for equal arguments.
     */
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }
}
