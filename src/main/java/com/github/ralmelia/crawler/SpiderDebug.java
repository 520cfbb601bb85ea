package com.github.ralmelia.crawler;

import android.util.Log;

/**
 * The app's log for spiders.
 */
public class SpiderDebug {
    private static final String TAG = "SpiderDebug";

    public static void log(Throwable e) {
        // String.valueOf makes a null message log as the text null.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
