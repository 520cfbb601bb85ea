package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

public class MapHelperA {
    public static int seed = -91;

    public static int mapFlag() {
        // With seed at -91 this gives -91 ^ 5 = -96.
        return seed ^ 5;
    }

    public static void clear(Object webView) {
        ((WebView) webView).destroyDrawingCache();
    }
}
