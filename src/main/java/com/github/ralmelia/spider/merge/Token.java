package com.github.ralmelia.spider.merge;

public interface Token {
    /**
     * Supplies one string value; a lambda is enough.
     */
    String getValue();
}
