package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

public class ShortSliceDecoderH {
    public static int seed = -73;

    public static int threadFlag() {
        return seed ^ 11;
    }

    /**
     * The cache is per application, so clearing it affects every WebView.
     */
    public static void clearCache(Object webView, boolean includeDiskFiles) {
        ((WebView) webView).clearCache(includeDiskFiles);
    }
}
