package com.github.ralmelia.spider;

import com.github.ralmelia.parser.SpiderUtils;
import com.github.ralmelia.parser.ValueHelpers;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class ParseUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String decodeText(String text) {
        return SpiderUtils.fromHex(text);
    }

    /**
     * No base URI is given, so relative links in the parsed document are not resolved.
     */
    public static Document parse(Object html) {
        return Jsoup.parse((String) html);
    }

    /**
     * This check is null-safe. Two nulls are equal, and null never equals a string.
     */
    public static boolean sameText(Object first, Object second) {
        return StringCompare.equals(first, second);
    }
}
