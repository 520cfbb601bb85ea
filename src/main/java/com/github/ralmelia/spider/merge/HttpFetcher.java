package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.ValueHelpers;

public class HttpFetcher {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * HttpUtil.fetch ignores the two middle arguments, so any value may be passed.
     */
    public static String request(Object url, Object unused1, Object unused2, Object headers) {
        return HttpUtil.fetch(url, unused1, unused2, headers);
    }
}
