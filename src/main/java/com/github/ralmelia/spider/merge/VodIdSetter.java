package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

public class VodIdSetter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * vod must be a Vod; the id shows up as vod_id in its JSON.
     */
    public static void setId(Object vod, Object id) {
        ((Vod) vod).setId((String) id);
    }
}
