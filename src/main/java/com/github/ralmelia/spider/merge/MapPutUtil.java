package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SpiderUtils;
import com.github.ralmelia.parser.ValueHelpers;

public class MapPutUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String decodeText(String text) {
        // Forwards the text unchanged to SpiderUtils.fromHex.
        return SpiderUtils.fromHex(text);
    }

    /**
     * result must be a Result; afterwards its JSON carries "parse":1.
     */
    public static void parse(Object result) {
        ((Result) result).setParse(1);
    }

    public static Object put(Object map, Object key, Object value) {
        // Forwards unchanged to ValueHelpers.putEntry.
        return ValueHelpers.putEntry(map, key, value);
    }
}
