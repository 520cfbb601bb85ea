package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.Collections;
import java.util.List;

public class ListShuffler {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static void shuffle(Object list) {
        // Shuffles in place, so the order differs between runs; an unmodifiable list throws
        // UnsupportedOperationException.
        Collections.shuffle((List) list);
    }
}
