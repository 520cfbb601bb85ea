package com.github.ralmelia.spider.merge;

import org.json.JSONObject;

public class JsonFactory {
    public static JSONObject create() {
        // A new, empty object on every call, so no two callers share one.
        return new JSONObject();
    }
}
