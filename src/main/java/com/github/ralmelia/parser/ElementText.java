package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.ListAccess;

import org.jsoup.nodes.Element;

public class ElementText {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * No config ships with the spider, so its config is the empty object.
     */
    public static String configJson() {
        return "{}";
    }

    public static void setVodName(Object vod, Object name) {
        ListAccess.setName(vod, name);
    }

    public static String text(Object element) {
        // jsoup's text() joins the text of the element and its children, with whitespace
        // normalised.
        return ((Element) element).text();
    }
}
