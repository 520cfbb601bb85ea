package com.github.ralmelia.spider.merge;

public class JsonWriter {
    public static int seed = 42;

    public static int check() {
        // seed is public and mutable; at 42 this gives 42 ^ 14 = 36.
        return seed ^ 14;
    }
}
