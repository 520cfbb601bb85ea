package com.github.ralmelia.parser;

import android.webkit.WebView;

import java.util.Iterator;

public class IteratorUtils {
    /**
     * With seed -52, hostFlag() gives -62.
     */
    public static int seed = -52;

    public static int hostFlag() {
        return seed ^ 14;
    }

    /**
     * After destroy, no further call may be made on this WebView.
     */
    public static void destroy(Object webView) {
        ((WebView) webView).destroy();
    }

    public static boolean hasNext(Object iterator) {
        return ((Iterator) iterator).hasNext();
    }
}
