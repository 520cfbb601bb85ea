package com.github.ralmelia.parser;

import android.webkit.WebView;

public class ByteDecoder {
    /**
     * pauseTimers acts on every WebView in the process, not just this one.
     */
    public static void release(Object webView) {
        ((WebView) webView).pauseTimers();
    }
}
