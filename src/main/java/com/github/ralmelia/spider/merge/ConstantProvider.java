package com.github.ralmelia.spider.merge;

public class ConstantProvider {
    public static int seed = -25;

    /**
     * With seed at -25 this returns -28. The seed is public and mutable.
     */
    public static int value() {
        return seed ^ 3;
    }
}
