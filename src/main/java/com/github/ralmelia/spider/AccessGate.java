package com.github.ralmelia.spider;

public class AccessGate {
    /**
     * With seed -96, accessFlag() gives -93, so AueteComparator.outerOf returns the outer spider.
     */
    public static int seed = -96;

    public static int accessFlag() {
        return seed ^ 3;
    }
}
