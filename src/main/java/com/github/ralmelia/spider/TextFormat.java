package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.JsBuilder;

public class TextFormat {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Uses the default locale. The args must already be an Object[].
     */
    public static String format(Object format, Object args) {
        return String.format((String) format, (Object[]) args);
    }

    public static StringBuilder newBuilder(Object text) {
        return JsBuilder.start(text);
    }
}
