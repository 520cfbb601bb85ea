package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.Prefixes;

public class ResultListUtil {
    public static int seed = -66;

    /**
     * With seed at -66 this returns -74.
     */
    public static int guardValue() {
        return seed ^ 8;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Goes through ListSetter.fill, so the same cast rules apply.
     */
    public static void setList(Object result, Object list) {
        ListSetter.fill(result, list);
    }

    public static boolean startsWith(Object text, Object prefix) {
        return Prefixes.startsWith(text, prefix);
    }
}
