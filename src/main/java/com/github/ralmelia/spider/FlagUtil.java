package com.github.ralmelia.spider;

import android.webkit.WebSettings;

import com.github.ralmelia.parser.ValueHelpers;

public class FlagUtil {
    public static int seed = 81;

    /**
     * With seed at 81 this returns 93. The seed is public and mutable.
     */
    public static int guardValue() {
        return seed ^ 12;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * The settings argument must be a WebSettings, or the cast throws.
     */
    public static void setAllowContentAccess(Object settings, boolean enabled) {
        ((WebSettings) settings).setAllowContentAccess(enabled);
    }
}
