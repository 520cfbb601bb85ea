package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

public class KeyHasher {
    /**
     * For the same text this returns the same value as SwitchHelper.switchKey.
     */
    public static int hash(Object text) {
        return ValueHelpers.hashOf(text);
    }
}
