package com.github.ralmelia.spider.merge;

import java.util.regex.Matcher;

public class MatchGroupUtil {
    public static String group(Object matcher, int index) {
        // Valid only after a successful find or match, otherwise IllegalStateException; group 0 is
        // the whole match.
        return ((Matcher) matcher).group(index);
    }

    public static void prepare() {
    }
}
