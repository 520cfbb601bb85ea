package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.SpiderUtils;

public class StringDecoderM {
    public static int seed = -78;

    public static int decoderFlag() {
        // With seed at -78 this gives -78 ^ 3 = -79.
        return seed ^ 3;
    }

    public static String decode(String text) {
        return SpiderUtils.fromHex(text);
    }
}
