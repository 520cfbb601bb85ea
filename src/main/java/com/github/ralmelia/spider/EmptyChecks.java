package com.github.ralmelia.spider;

import android.text.TextUtils;

import com.github.ralmelia.parser.PageSetup;

public class EmptyChecks {
    /**
     * Only null or zero length counts as empty. Text of spaces alone counts as present.
     */
    public static boolean isEmpty(Object text) {
        return TextUtils.isEmpty((String) text);
    }

    public static int mapSize(Object map) {
        return PageSetup.mapSize(map);
    }
}
