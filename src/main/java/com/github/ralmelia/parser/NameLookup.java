package com.github.ralmelia.parser;

import android.webkit.WebView;

public class NameLookup {
    /**
     * With seed -89, nameFlag() gives -83.
     */
    public static int seed = -89;

    public static int nameFlag() {
        return seed ^ 10;
    }

    public static void remove(Object webView) {
        ((WebView) webView).removeAllViews();
    }
}
