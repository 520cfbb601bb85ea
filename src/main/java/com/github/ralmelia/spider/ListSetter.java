package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.Result;

import java.util.List;

public class ListSetter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Throws ClassCastException unless result is a Result and list is a List.
     */
    public static void fill(Object result, Object list) {
        ((Result) result).setList((List) list);
    }
}
