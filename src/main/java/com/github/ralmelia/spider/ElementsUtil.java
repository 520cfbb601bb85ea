package com.github.ralmelia.spider;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.ListAccess;

public class ElementsUtil {
    public static int seed = 20;

    /**
     * With seed at 20 this returns 24. The seed is public and mutable.
     */
    public static int guardValue() {
        return seed ^ 12;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static Object get(Object elements, int index) {
        return ListAccess.get(elements, index);
    }

    /**
     * A WebView keeps a single client, so this replaces any client set earlier on the same view.
     */
    public static void setWebViewClient(Object webView, Object client) {
        ((WebView) webView).setWebViewClient((WebViewClient) client);
    }
}
