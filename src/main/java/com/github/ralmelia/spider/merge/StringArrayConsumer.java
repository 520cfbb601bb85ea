package com.github.ralmelia.spider.merge;

public interface StringArrayConsumer {
    /**
     * Takes a whole String array at once; a lambda is enough.
     */
    void accept(String[] values);
}
