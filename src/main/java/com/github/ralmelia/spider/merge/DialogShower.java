package com.github.ralmelia.spider.merge;

public class DialogShower {
    public static int seed = 25;

    public static int dialogFlag() {
        return seed ^ 11;
    }
}
