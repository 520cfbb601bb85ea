package com.github.ralmelia.spider.merge;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.ralmelia.parser.ListChecks;
import com.github.ralmelia.parser.ValueHelpers;

public class SettingsUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static WebSettings getSettings(Object webView) {
        // The returned settings belong to that WebView, so changes apply to it directly.
        return ((WebView) webView).getSettings();
    }

    public static void reorder(Object list) {
        // Shuffles randomly through ListShuffler; it does not sort.
        ListShuffler.shuffle(list);
    }

    public static int size(Object elements) {
        // Forwards unchanged to ListChecks.size.
        return ListChecks.size(elements);
    }
}
