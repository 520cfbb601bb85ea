package com.github.ralmelia.parser;

public class PlayFromUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static void setVodPlayFrom(Object vod, Object playFrom) {
        // It delegates, so the same casts and exceptions apply as in PlayFromSetter.
        PlayFromSetter.setPlayFrom(vod, playFrom);
    }
}
