package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

import org.json.JSONArray;

public class Splitter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static int length(Object array) {
        return ((JSONArray) array).length();
    }

    public static String[] split(Object text, Object regex) {
        // regex is a regular expression, so "." and "|" need escaping; trailing empty parts are
        // dropped, so "a,b,," gives two.
        return ((String) text).split((String) regex);
    }
}
