package com.github.ralmelia.spider.merge;

import android.webkit.WebSettings;

import com.github.ralmelia.parser.ValueHelpers;

import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class SelectUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static Elements select(Object element, Object query) {
        // Searches the element and all its descendants, and the element itself can match.
        return ((Element) element).select((String) query);
    }

    public static String attr(Object elements, Object key) {
        // Reads the first element in the set that has the attribute, not every element.
        return ((Elements) elements).attr((String) key);
    }

    public static String text(Object elements) {
        // The text of every element in the set, joined with spaces.
        return ((Elements) elements).text();
    }

    /**
     * Pages that use localStorage need this turned on.
     */
    public static void setDomStorageEnabled(Object settings, boolean enabled) {
        ((WebSettings) settings).setDomStorageEnabled(enabled);
    }
}
