package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SpiderUtils;

public class StringDecoderO {
    public static int seed = 94;

    public static int keyFlag = -47;

    public static int check() {
        // With seed at 94 this gives 94 ^ 5 = 91.
        return seed ^ 5;
    }

    public static String decodeText(String text) {
        return SpiderUtils.fromHex(text);
    }
}
