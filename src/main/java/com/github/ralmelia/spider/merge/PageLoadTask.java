package com.github.ralmelia.spider.merge;

import com.github.ralmelia.spider.Nmyswv;

/**
 * Sets the spider's WebView up on the given address; posted on the main thread, where a WebView
 * lives. The third argument is not used.
 */
public class PageLoadTask implements Runnable {
    private final Nmyswv spider;
    private final String url;

    public PageLoadTask(Nmyswv spider, String url, int unused) {
        this.spider = spider;
        this.url = url;
    }

    @Override
    public void run() {
        // Each run sets the WebView up again with the same spider and address.
        Nmyswv.setupWebView(spider, url);
    }
}
