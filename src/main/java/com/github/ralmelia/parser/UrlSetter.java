package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Result;

public class UrlSetter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * A non-Result or non-String argument throws ClassCastException here.
     */
    public static void setUrl(Object result, Object url) {
        ((Result) result).setUrl((String) url);
    }

    public static String valueOf(int value) {
        return String.valueOf(value);
    }
}
