package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.EncodeUtil;
import com.github.ralmelia.spider.EmptyChecks;

public class Checker {
    public static String encode(Object text) {
        return EncodeUtil.encode(text);
    }

    /**
     * The exact inverse of EmptyChecks.isEmpty: spaces alone count as valid.
     */
    public static boolean isValid(Object text) {
        return !EmptyChecks.isEmpty(text);
    }

    /**
     * Returns its argument unchanged.
     */
    public static int toCode(int value) {
        return value;
    }
}
