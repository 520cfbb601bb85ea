package com.github.ralmelia.parser;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectReader {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static JSONObject getObject(Object json, Object key) throws JSONException {
        // The checks are the same as in JsonObjectHelper.getChild: a missing or non-object value
        // throws JSONException.
        return JsonObjectHelper.getChild(json, key);
    }
}
