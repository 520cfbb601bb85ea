package com.github.ralmelia.parser;

public class PlayUrlUtil {
    /**
     * With seed 38, guardValue() gives 32.
     */
    public static int seed = 38;

    public static int guardValue() {
        return seed ^ 6;
    }

    public static void setVodPlayUrl(Object vod, Object playUrl) {
        JsonArrayReader.setPlayUrl(vod, playUrl);
    }
}
