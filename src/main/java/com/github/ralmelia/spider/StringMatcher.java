package com.github.ralmelia.spider;

public class StringMatcher {
    /**
     * Gives the same answer as ParseUtil.sameText and StringCompare.equals.
     */
    public static boolean matches(Object first, Object second) {
        return StringCompare.equals(first, second);
    }
}
