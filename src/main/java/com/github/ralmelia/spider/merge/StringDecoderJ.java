package com.github.ralmelia.spider.merge;

import org.json.JSONException;

public class StringDecoderJ {
    public static int seed = 30;

    public static int mask = -96;

    public static int check() {
        // With seed at 30 this gives 30 ^ 4 = 26.
        return seed ^ 4;
    }

    public static String getString(Object json, Object key) throws JSONException {
        // Goes through JsonValues, so a missing key throws JSONException.
        return JsonValues.getString(json, key);
    }
}
