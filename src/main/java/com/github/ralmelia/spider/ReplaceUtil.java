package com.github.ralmelia.spider;

import android.webkit.WebSettings;

import com.github.ralmelia.parser.ValueHelpers;

public class ReplaceUtil {
    public static int seed = 87;

    /**
     * With seed at 87 this returns 83. The seed is public and mutable.
     */
    public static int guardValue() {
        return seed ^ 4;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * The regex is a regular expression, and "$" and "\" in the replacement are special.
     */
    public static String replaceAll(Object text, Object regex, Object replacement) {
        return ((String) text).replaceAll((String) regex, (String) replacement);
    }

    public static void setJavaScriptEnabled(Object settings, boolean enabled) {
        ((WebSettings) settings).setJavaScriptEnabled(enabled);
    }
}
