package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

import org.jsoup.nodes.Element;

public class HashUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * The query comes first and the element second. The result is null when nothing matches.
     */
    public static Element selectFirst(Object query, Object element) {
        return ((Element) element).selectFirst((String) query);
    }
}
