package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.Result;

import java.util.Map;

public class Appender {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static StringBuilder append(Object builder, Object text) {
        // The same builder is returned, so calls can chain, and a null text appends "null".
        return ((StringBuilder) builder).append((String) text);
    }

    /**
     * This is a raw Map cast, so the key and value types are not checked here.
     */
    public static void setHeaders(Object result, Object headers) {
        ((Result) result).setHeader((Map) headers);
    }
}
