package com.github.ralmelia.spider.merge;

public class JsBuilder {
    public static StringBuilder start(Object text) {
        // A non-String argument throws ClassCastException, and null throws NullPointerException.
        return new StringBuilder((String) text);
    }
}
