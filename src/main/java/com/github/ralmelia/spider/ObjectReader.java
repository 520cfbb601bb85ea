package com.github.ralmelia.spider;

import com.github.ralmelia.parser.JsonObjectHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ObjectReader {
    /**
     * A JSONException from the lookup propagates, so callers must catch or declare it.
     */
    public static JSONObject getObject(Object json, Object key) throws JSONException {
        return JsonObjectHelper.getChild(json, key);
    }
}
