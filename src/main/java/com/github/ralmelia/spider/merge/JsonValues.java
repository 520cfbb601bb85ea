package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonValues {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String getString(Object json, Object key) throws JSONException {
        // Unlike JsonStrings.optString, this throws JSONException when the key is missing.
        return ((JSONObject) json).getString((String) key);
    }

    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void init() {
    }
}
