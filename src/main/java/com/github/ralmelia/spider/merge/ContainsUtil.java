package com.github.ralmelia.spider.merge;

import android.webkit.WebSettings;

import com.github.ralmelia.parser.ValueHelpers;

public class ContainsUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * An empty part always matches, and a null part throws NullPointerException.
     */
    public static boolean contains(Object text, Object part) {
        return ((String) text).contains((String) part);
    }

    /**
     * Writes to the standard error stream.
     */
    public static void printStackTrace(Object error) {
        ((Throwable) error).printStackTrace();
    }

    public static void setLoadWithOverviewMode(Object settings, boolean enabled) {
        ((WebSettings) settings).setLoadWithOverviewMode(enabled);
    }

    /**
     * The settings argument must be a WebSettings, or the cast throws.
     */
    public static void setLoadsImagesAutomatically(Object settings, boolean enabled) {
        ((WebSettings) settings).setLoadsImagesAutomatically(enabled);
    }
}
