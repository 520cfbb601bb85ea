package com.github.ralmelia.spider;

import android.webkit.WebSettings;

import com.github.ralmelia.parser.ValueHelpers;

public class FormatUtil {
    public static int seed = 74;

    /**
     * With seed at 74 this returns 73. The seed is public and mutable.
     */
    public static int guardValue() {
        return seed ^ 3;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * TextFormat casts args to Object[]. A single String or other object throws
     * ClassCastException.
     */
    public static String format(Object format, Object args) {
        return TextFormat.format(format, args);
    }

    public static void setAllowFileAccess(Object settings, boolean enabled) {
        ((WebSettings) settings).setAllowFileAccess(enabled);
    }

    /**
     * The settings argument must be a WebSettings, or the cast throws.
     */
    public static void setBuiltInZoomControls(Object settings, boolean enabled) {
        ((WebSettings) settings).setBuiltInZoomControls(enabled);
    }
}
