package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.MapAccess;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jsoup.select.Elements;

public class MatcherUtil {
    public static int seed = -91;

    public static int guardValue() {
        // With seed at -91 this gives -91 ^ 11 = -82.
        return seed ^ 11;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static Matcher matcher(Object pattern, Object text) {
        // Builds a new Matcher on each call; a Matcher keeps position state, so give each thread
        // its own.
        return ((Pattern) pattern).matcher((String) text);
    }

    public static void reverse(Object list) {
        // Reverses in place; an unmodifiable list throws UnsupportedOperationException.
        Collections.reverse((List) list);
    }

    public static Elements selectAll(Object elements, Object query) {
        // Runs the query under every element in the set, not just the first.
        return ((Elements) elements).select((String) query);
    }

    public static void setVodRemarks(Object vod, Object remarks) {
        // Forwards both arguments unchanged to MapAccess.setRemark.
        MapAccess.setRemark(vod, remarks);
    }
}
