package com.github.ralmelia.parser;

import java.util.List;

public class ListChecks {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static int count(Object list) {
        return size(list);
    }

    public static int size(Object list) {
        return ((List) list).size();
    }

    public static boolean isEmpty(Object list) {
        return ((List) list).isEmpty();
    }

    public static String join(Object builder, Object first, Object second) {
        // This appends to the caller's builder and returns all its text, earlier content included.
        // A null part appends as "null".
        return ((StringBuilder) builder).append((String) first).append((String) second).toString();
    }
}
