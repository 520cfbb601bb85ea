package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Vod;

public class FieldSetter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static void setUrl(Object result, Object url) {
        UrlSetter.setUrl(result, url);
    }

    /**
     * A non-Vod or non-String argument throws ClassCastException when the cast runs.
     */
    public static void setVodActor(Object vod, Object actor) {
        ((Vod) vod).setActor((String) actor);
    }
}
