package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SpiderUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Joiner {
    /**
     * The first entries of the map, at most limit of them, as key=value joined by the separator.
     */
    public static String join(String separator, Map map, int limit) {
        // Entries come in the map's iteration order, so a LinkedHashMap gives a stable prefix. A
        // limit above the size is capped: limit 5 on 2 entries gives both. A negative limit throws
        // IndexOutOfBoundsException.
        return SpiderUtils.joinText(separator, new ArrayList<>(map.entrySet()).subList(0, Math.min(limit, map.size())));
    }

    public static List toList(Map map) {
        // A copy of the values, so later changes to the map do not show in it.
        return new ArrayList<>(map.values());
    }
}
