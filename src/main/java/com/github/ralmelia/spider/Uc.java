package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;

/**
 * Adds nothing to Spider, so all behaviour is inherited.
 */
public class Uc extends Spider {
}
