package com.github.ralmelia.spider.merge;

public class Launcher {
    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void start() {
    }
}
