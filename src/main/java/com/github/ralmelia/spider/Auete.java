package com.github.ralmelia.spider;

import android.content.Context;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the JSON config that the app hands to init; its play-line comparator reads it.
 */
public class Auete extends Spider {
    /**
     * It stays null when ext does not parse as JSON. The error is logged and init still completes.
     */
    private JSONObject extConfig;

    @Override
    public void init(Context context, String ext) {
        // The base init runs first, so appContext is set even when parsing fails.
        super.init(context, ext);
        try {
            extConfig = new JSONObject(ext);
        } catch (JSONException e) {
            SpiderDebug.log(e);
        }
    }

    public static JSONObject extConfigJson(Object auete) {
        return ((Auete) auete).extConfig;
    }
}
