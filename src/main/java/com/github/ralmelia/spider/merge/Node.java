package com.github.ralmelia.spider.merge;

/**
 * copy may return the same instance, as the test's node does.
 */
public interface Node {
    String text();

    Node copy();
}
