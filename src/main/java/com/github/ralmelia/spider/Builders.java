package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.Vod;

import java.util.List;

public class Builders {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * The cast is to a raw List, so any object is accepted as an element.
     */
    public static boolean add(Object list, Object item) {
        return ((List) list).add(item);
    }

    /**
     * Fills the Vod's content field. There is no separate desc field.
     */
    public static void setDesc(Object vod, Object content) {
        ((Vod) vod).setContent((String) content);
    }

    /**
     * A null builder throws NullPointerException.
     */
    public static String toString(Object builder) {
        return builder.toString();
    }
}
