package com.github.ralmelia.spider.merge;

import android.content.Context;
import android.webkit.WebView;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.ValueHelpers;

import java.io.PrintStream;

public class ContextUtil {
    public static int seed = -76;

    /**
     * With seed at -76 this returns -79.
     */
    public static int guardValue() {
        return seed ^ 5;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static Context appContext() {
        return Spider.appContext();
    }

    /**
     * Counterpart of ArrayHelper.pauseView. This call and pauseView together pause and restart a
     * view.
     */
    public static void onResume(Object webView) {
        ((WebView) webView).onResume();
    }

    /**
     * Returns the standard output stream, not an Android log.
     */
    public static PrintStream out() {
        return System.out;
    }

    public static int parseInt(Object text) {
        return NumberParser.parseInt(text);
    }

    public static void setVerticalScrollBarEnabled(Object webView, boolean enabled) {
        ((WebView) webView).setVerticalScrollBarEnabled(enabled);
    }
}
