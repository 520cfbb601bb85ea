package com.github.ralmelia.crawler;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

/**
 * The API that the app which loads spiders gives them: the app calls these methods and reads the
 * JSON text they return.
 */
public abstract class Spider {
    /**
     * Null until init runs. It is shared by every spider, and the last init call wins.
     */
    private static Context appContext;

    public static Context appContext() {
        return appContext;
    }

    public void init(Context context) {
        // The application context is kept so that this static field never holds an activity alive.
        appContext = context.getApplicationContext();
    }

    public void init(Context context, String ext) {
        init(context);
    }

    public String homeContent(boolean filter) {
        return "";
    }

    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        return "";
    }

    public String detailContent(List<String> ids) {
        return "";
    }

    public String searchContent(String key, boolean quick) {
        return "";
    }

    public String playerContent(String flag, String id, List<String> vipFlags) {
        return "";
    }
}
