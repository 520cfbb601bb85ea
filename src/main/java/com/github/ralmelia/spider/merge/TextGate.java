package com.github.ralmelia.spider.merge;

public class TextGate {
    public static int seed = -42;

    public static int textFlag() {
        // With seed at -42 this gives -42 ^ 5 = -45.
        return seed ^ 5;
    }
}
