package com.github.ralmelia.spider.merge;

import java.io.File;

/**
 * Fields are public and unset until assigned; enabled is boxed, so it may be null.
 */
public abstract class ItemInfo {
    public String name;
    public Boolean enabled;

    public abstract File getFile();
}
