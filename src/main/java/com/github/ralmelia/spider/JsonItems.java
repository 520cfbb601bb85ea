package com.github.ralmelia.spider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonItems {
    /**
     * Throws JSONException when the index holds nothing or the value is not an object.
     */
    public static JSONObject getObject(Object array, int index) throws JSONException {
        return ((JSONArray) array).getJSONObject(index);
    }
}
