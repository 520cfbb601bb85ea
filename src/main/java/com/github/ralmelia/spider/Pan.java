package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;

/**
 * Each Pan builds its own Uc, a Spider subclass with no members of its own.
 */
public class Pan extends Spider {
    public Uc uc = new Uc();
}
