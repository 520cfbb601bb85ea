package com.github.ralmelia.spider;

import android.text.TextUtils;

import com.github.ralmelia.parser.ValueHelpers;

public class StringCompare {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Null-safe: two nulls are equal. Arguments that are not Strings throw ClassCastException.
     */
    public static boolean equals(Object first, Object second) {
        return TextUtils.equals((String) first, (String) second);
    }
}
