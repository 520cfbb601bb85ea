package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;

import org.json.JSONObject;

public abstract class AppMao extends Spider {
    /**
     * Each subclass decides how its response text becomes a JSON object.
     */
    public abstract JSONObject decryptJSONObject(String data);
}
