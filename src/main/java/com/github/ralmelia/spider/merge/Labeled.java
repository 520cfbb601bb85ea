package com.github.ralmelia.spider.merge;

public interface Labeled {
    /**
     * Anything with a display label; a lambda is enough.
     */
    String getLabel();
}
