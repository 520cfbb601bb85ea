package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.Result;

import java.util.Collections;

public class VodWriter {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Wraps the one vod in an immutable single-element list, because Result.list takes a list.
     */
    public static String toJson(Object vod) {
        return Result.list(Collections.singletonList(vod));
    }
}
