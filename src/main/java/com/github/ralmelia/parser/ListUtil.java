package com.github.ralmelia.parser;

public class ListUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static boolean isEmpty(Object list) {
        // This delegates to ListChecks, so a null or non-List argument throws there.
        return ListChecks.isEmpty(list);
    }

    public static int size(Object list) {
        return ListChecks.size(list);
    }
}
