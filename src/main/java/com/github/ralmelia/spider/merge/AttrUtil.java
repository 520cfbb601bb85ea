package com.github.ralmelia.spider.merge;

import android.webkit.WebView;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.Collection;

import org.jsoup.nodes.Element;

public class AttrUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * jsoup returns an empty string, not null, when the attribute is absent.
     */
    public static String attr(Object element, Object key) {
        return ((Element) element).attr((String) key);
    }

    /**
     * WebView timers are shared by every WebView in the process, so this resumes them for all
     * views.
     */
    public static void resumeTimers(Object webView) {
        ((WebView) webView).resumeTimers();
    }

    public static Collection values(Object map) {
        return MapValues.values(map);
    }
}
