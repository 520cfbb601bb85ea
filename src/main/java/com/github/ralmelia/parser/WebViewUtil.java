package com.github.ralmelia.parser;

import android.webkit.WebSettings;

public class WebViewUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String decodeText(String text) {
        // Hex text goes through SpiderUtils.fromHex, unlike decode, which reads a short table.
        return SpiderUtils.fromHex(text);
    }

    public static void loadUrl(Object webView, Object url) {
        JsonObjectHelper.load(webView, url);
    }

    /**
     * This switches the Web SQL database storage API on or off for pages in this WebView.
     */
    public static void setDatabaseEnabled(Object settings, boolean enabled) {
        ((WebSettings) settings).setDatabaseEnabled(enabled);
    }
}
