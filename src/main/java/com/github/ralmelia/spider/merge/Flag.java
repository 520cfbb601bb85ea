package com.github.ralmelia.spider.merge;

public interface Flag {
    /**
     * One boolean query. Implementers decide when it holds.
     */
    boolean isFlagged();
}
