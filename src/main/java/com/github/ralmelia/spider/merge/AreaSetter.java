package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

public class AreaSetter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Throws ClassCastException unless given a Vod and a String.
     */
    public static void setArea(Object vod, Object area) {
        ((Vod) vod).setArea((String) area);
    }
}
