package com.github.ralmelia.spider.merge;

import java.io.File;
import java.util.List;

public interface FileLoader {
    File getFile();

    /**
     * Takes an array of names and returns a raw, untyped List.
     */
    List load(String[] names);
}
