package com.github.ralmelia.parser;

import android.webkit.WebSettings;

public class PageUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static void setPage(Object result, int page, int pageCount, int limit, int total) {
        // The four ints pass through in the same order as in PageSetup.setPage.
        PageSetup.setPage(result, page, pageCount, limit, total);
    }

    /**
     * A wide viewport lets the page use the width from its viewport meta tag.
     */
    public static void setUseWideViewPort(Object settings, boolean enabled) {
        ((WebSettings) settings).setUseWideViewPort(enabled);
    }
}
