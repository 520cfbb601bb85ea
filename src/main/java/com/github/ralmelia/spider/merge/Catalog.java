package com.github.ralmelia.spider.merge;

import java.util.List;

public interface Catalog {
    String getTitle();

    /**
     * Returns a raw List, so the element type goes unchecked.
     */
    List getEntries();
}
