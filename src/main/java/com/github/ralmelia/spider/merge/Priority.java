package com.github.ralmelia.spider.merge;

/**
 * Has a single constant, DEFAULT.
 */
public enum Priority {
    DEFAULT
}
