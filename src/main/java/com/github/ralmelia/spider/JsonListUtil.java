package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SpiderUtils;
import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.Result;

import java.util.List;

public class JsonListUtil {
    public static int seed = -75;

    /**
     * With seed at -75 this returns -79.
     */
    public static int guardValue() {
        return seed ^ 4;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String decodeText(String text) {
        return SpiderUtils.fromHex(text);
    }

    /**
     * Follows the EmptyChecks rule: null or "" counts as missing, but text of spaces does not.
     */
    public static boolean isMissing(Object text) {
        return EmptyChecks.isEmpty(text);
    }

    /**
     * Expects a List. Other types throw ClassCastException before Result.list runs.
     */
    public static String toJson(Object list) {
        return Result.list((List) list);
    }
}
