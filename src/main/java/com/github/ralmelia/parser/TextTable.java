package com.github.ralmelia.parser;

public class TextTable {
    public static String decode(short[] table, int offset, int length, int key) {
        // This is identical to StringTable.decode, because both call ValueHelpers.decodeShorts.
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }
}
