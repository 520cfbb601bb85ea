package com.github.ralmelia.spider.merge;

/**
 * title is public and starts null; subclasses decide how parts are joined.
 */
public abstract class Recorder {
    public String title;

    public abstract void setPath(String path);

    public abstract String joinAll(String[] parts);
}
