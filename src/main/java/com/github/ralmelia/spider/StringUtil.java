package com.github.ralmelia.spider;

import com.github.ralmelia.parser.PageSetup;
import com.github.ralmelia.parser.ValueHelpers;

import org.json.JSONObject;

public class StringUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Strips leading and trailing characters up to the space code only. Null throws.
     */
    public static String clean(Object text) {
        return VodListUtil.trim(text);
    }

    /**
     * Throws NullPointerException if either string is null.
     */
    public static String concat(Object first, Object second) {
        return ((String) first).concat((String) second);
    }

    /**
     * No filters ship with the video site, so they are the empty object.
     */
    public static JSONObject filters() {
        return new JSONObject();
    }

    public static boolean isEmpty(Object text) {
        return EmptyChecks.isEmpty(text);
    }

    public static int mapSize(Object map) {
        return PageSetup.mapSize(map);
    }

    /**
     * The fallback is returned only when the key gives no value. Other values come back as text.
     */
    public static String optString(Object json, Object key, Object fallback) {
        return ((JSONObject) json).optString((String) key, (String) fallback);
    }
}
