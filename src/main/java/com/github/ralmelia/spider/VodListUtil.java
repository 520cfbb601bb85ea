package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ReflectionCasts;
import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.Vod;

public class VodListUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * The list comes last. The Vod is built with id, name, pic, remarks in that order.
     */
    public static boolean addVod(Object id, Object name, Object pic, Object remarks, Object list) {
        return Builders.add(list, new Vod((String) id, (String) name, (String) pic, (String) remarks));
    }

    public static Object get(Object map, Object key) {
        return ReflectionCasts.getFromMap(map, key);
    }

    /**
     * Fills the content field through Builders.setDesc.
     */
    public static void setVodContent(Object vod, Object content) {
        Builders.setDesc(vod, content);
    }

    /**
     * Null throws NullPointerException.
     */
    public static String trim(Object text) {
        return ((String) text).trim();
    }
}
