package com.github.ralmelia.spider.merge;

import android.webkit.WebSettings;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.regex.Matcher;

public class ResultUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Each call resumes after the last match, so repeated calls walk every match until false.
     */
    public static boolean find(Object matcher) {
        return ((Matcher) matcher).find();
    }

    /**
     * Turns on zoom support only; the built-in zoom controls are a separate setting.
     */
    public static void setSupportZoom(Object settings, boolean enabled) {
        ((WebSettings) settings).setSupportZoom(enabled);
    }

    /**
     * A null agent makes the WebView use its default agent.
     */
    public static void setUserAgentString(Object settings, Object userAgent) {
        ((WebSettings) settings).setUserAgentString((String) userAgent);
    }

    public static String toJson(Object result) {
        // Goes through ResultWriter, which ends in Result.toString.
        return ResultWriter.toJson(result);
    }
}
