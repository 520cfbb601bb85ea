package com.github.ralmelia.spider.merge;

public interface TextProvider {
    /**
     * Supplies one piece of text; a lambda is enough.
     */
    String getText();
}
