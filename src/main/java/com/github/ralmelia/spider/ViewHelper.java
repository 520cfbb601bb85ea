package com.github.ralmelia.spider;

import android.webkit.WebView;

public class ViewHelper {
    /**
     * Clears the back and forward list. The current page stays loaded.
     */
    public static void clearHistory(Object webView) {
        ((WebView) webView).clearHistory();
    }
}
