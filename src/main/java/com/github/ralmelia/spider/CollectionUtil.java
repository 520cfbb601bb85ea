package com.github.ralmelia.spider;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class CollectionUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static boolean add(Object list, Object item) {
        return Builders.add(list, item);
    }

    /**
     * Gives a fixed-size view of the array. Writes go through to the array, while add and remove
     * throw UnsupportedOperationException. Anything but a String[] throws ClassCastException.
     */
    public static List asList(Object array) {
        return Arrays.asList((String[]) array);
    }

    /**
     * No filters ship with the live home, so they are the empty object.
     */
    public static String filterConfig() {
        return "{}";
    }

    /**
     * Keys already in map take the values from entries.
     */
    public static void putAll(Object map, Object entries) {
        ((Map) map).putAll((Map) entries);
    }

    public static void setHorizontalScrollBarEnabled(Object webView, boolean enabled) {
        ((WebView) webView).setHorizontalScrollBarEnabled(enabled);
    }

    /**
     * Sets the WebSettings flag that ends in Automatically. The shorter name here stands for it.
     */
    public static void setJavaScriptCanOpenWindows(Object settings, boolean enabled) {
        ((WebSettings) settings).setJavaScriptCanOpenWindowsAutomatically(enabled);
    }

    public static String toString(Object builder) {
        return Builders.toString(builder);
    }
}
