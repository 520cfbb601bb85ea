package com.github.ralmelia.spider.merge;

/**
 * Yields one resolved string; a lambda is enough.
 */
public interface Resolver {
    String resolve();
}
