package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Vod;

public class PlayFromSetter {
    /**
     * It is named decodeShorts because decode(String) below reads hex text instead of a short
     * table.
     */
    public static String decodeShorts(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String decode(String text) {
        return SpiderUtils.fromHex(text);
    }

    public static void setPlayFrom(Object vod, Object playFrom) {
        ((Vod) vod).setPlayFrom((String) playFrom);
    }
}
