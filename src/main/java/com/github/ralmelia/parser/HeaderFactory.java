package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Result;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class HeaderFactory {
    /**
     * With seed -54, guardFlag() gives -51.
     */
    public static int seed = -54;

    public static int guardFlag() {
        return seed ^ 7;
    }

    public static HashMap<String, String> put(Object name, Object value) {
        // Each call builds a fresh map, so callers never share one.
        HashMap<String, String> map = new HashMap<>();
        ValueHelpers.putEntry(map, name, value);
        return map;
    }

    public static String toJsonString(Object classes, Object filters) {
        // Null goes in place of the video list.
        return Result.home((List) classes, null, (JSONObject) filters);
    }
}
