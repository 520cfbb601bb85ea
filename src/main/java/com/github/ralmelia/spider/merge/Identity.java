package com.github.ralmelia.spider.merge;

/**
 * Implemented by anything that hands out an id; a lambda is enough.
 */
public interface Identity {
    String getId();
}
