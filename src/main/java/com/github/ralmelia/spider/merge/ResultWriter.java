package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

public class ResultWriter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String toJson(Object result) {
        // result must be a Result; unset fields are left out of the text.
        return ((Result) result).toString();
    }
}
