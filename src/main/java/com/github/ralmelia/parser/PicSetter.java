package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Vod;

public class PicSetter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * A non-Vod or non-String argument throws ClassCastException here.
     */
    public static void setPic(Object vod, Object pic) {
        ((Vod) vod).setPic((String) pic);
    }
}
