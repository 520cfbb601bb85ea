package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.NumberParser;
import com.github.ralmelia.spider.merge.Vod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonArrayReader {
    public static JSONArray getArray(Object json, Object key) throws JSONException {
        // getJSONArray throws JSONException if the key is missing or its value is not an array.
        return ((JSONObject) json).getJSONArray((String) key);
    }

    public static int parseInt(Object text) {
        return NumberParser.parseInt(text);
    }

    public static void setPlayUrl(Object vod, Object playUrl) {
        ((Vod) vod).setPlayUrl((String) playUrl);
    }
}
