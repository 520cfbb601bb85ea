package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.PicSetter;
import com.github.ralmelia.parser.ValueHelpers;

public class ListGetUtil {
    public static int seed = 29;

    public static int guardValue() {
        // With seed at 29 this gives 29 ^ 5 = 24.
        return seed ^ 5;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static Object get(Object list, int index) {
        // Same as ListAccess.get, with the same index rules.
        return ListAccess.get(list, index);
    }

    public static void setVodPic(Object vod, Object pic) {
        // Forwards both arguments unchanged to PicSetter.setPic.
        PicSetter.setPic(vod, pic);
    }
}
