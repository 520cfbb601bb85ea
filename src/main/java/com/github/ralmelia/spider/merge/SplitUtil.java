package com.github.ralmelia.spider.merge;

import android.os.Handler;

import com.github.ralmelia.parser.ValueHelpers;

public class SplitUtil {
    public static int seed = 31;

    public static int guardValue() {
        // With seed at 31 this gives 31 ^ 4 = 27.
        return seed ^ 4;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static boolean post(Object handler, Object task) {
        // Returns false when the handler's looper is exiting, and then the task never runs.
        return ((Handler) handler).post((Runnable) task);
    }

    public static String[] split(Object text, Object regex) {
        // Forwards both arguments unchanged to Splitter.split.
        return Splitter.split(text, regex);
    }
}
