package com.github.ralmelia.spider.merge;

import java.util.Map;

import org.json.JSONObject;

public class MapFormatter {
    public static String format(Object map) {
        // A new JSONObject is built on each call, so the map itself is not changed.
        return new JSONObject((Map) map).toString();
    }
}
