package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

import org.json.JSONObject;

public class JsonStrings {
    public static String decode(short[] table, int offset, int length, int key) {
        // Forwards its arguments unchanged to ValueHelpers.decodeShorts.
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String optString(Object json, Object key) {
        // optString returns a default instead of throwing when the key is missing; json must be a
        // JSONObject.
        return ((JSONObject) json).optString((String) key);
    }

    public static Object put(Object map, Object key, Object value) {
        // Forwards unchanged to ValueHelpers.putEntry.
        return ValueHelpers.putEntry(map, key, value);
    }
}
