package com.github.ralmelia.parser;

import android.webkit.WebView;

public class ShortSliceDecoderD {
    /**
     * With seed 24, check() gives 20 and channelFlag() gives 2.
     */
    public static int seed = 24;

    public static int check() {
        return seed ^ 12;
    }

    public static int channelFlag() {
        return seed ^ 26;
    }

    public static void detach(Object webView) {
        ((WebView) webView).stopLoading();
    }
}
