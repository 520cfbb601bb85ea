package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

import com.github.ralmelia.parser.SpiderUtils;

public class ArrayHelper {
    public static int seed = 60;

    /**
     * With seed at 60 this returns 48, and logFlag returns 47.
     */
    public static int check() {
        return seed ^ 12;
    }

    public static int logFlag() {
        return seed ^ 19;
    }

    public static String decode(String text) {
        return SpiderUtils.fromHex(text);
    }

    /**
     * Pair this with ContextUtil.onResume to restart the view.
     */
    public static void pauseView(Object webView) {
        ((WebView) webView).onPause();
    }
}
