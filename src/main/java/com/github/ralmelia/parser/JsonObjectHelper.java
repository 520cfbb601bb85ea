package com.github.ralmelia.parser;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectHelper {
    public static JSONObject getChild(Object json, Object key) throws JSONException {
        // A missing or non-object value throws JSONException, and a null json throws
        // NullPointerException.
        return ((JSONObject) json).getJSONObject((String) key);
    }

    public static void load(Object webView, Object url) {
        ((WebView) webView).loadUrl((String) url);
    }
}
