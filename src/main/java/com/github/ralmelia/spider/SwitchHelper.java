package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

public class SwitchHelper {
    /**
     * For the same text this returns the same value as KeyHasher.hash.
     */
    public static int switchKey(Object text) {
        return ValueHelpers.hashOf(text);
    }
}
