package com.github.ralmelia.spider.merge;

import java.util.Map;

public interface MapCaller {
    /**
     * Turns a map into an array; the implementer decides what goes in it.
     */
    Object[] call(Map map);
}
