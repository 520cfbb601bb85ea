package com.github.ralmelia.spider.merge;

import org.json.JSONException;
import org.json.JSONObject;

public class StringDecoderN {
    public static int seed = 30;

    public static int check() {
        // With seed at 30 this gives 30 ^ 12 = 18.
        return seed ^ 12;
    }

    public static int getInt(Object json, Object key) throws JSONException {
        // Throws JSONException when the key is missing or its value cannot be read as a number.
        return ((JSONObject) json).getInt((String) key);
    }

    public static int readInt(Object json, Object key) throws JSONException {
        // Same as getInt, with the same exceptions.
        return getInt(json, key);
    }
}
