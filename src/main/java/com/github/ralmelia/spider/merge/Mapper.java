package com.github.ralmelia.spider.merge;

import com.github.ralmelia.parser.HeaderFactory;

import java.util.HashMap;

public class Mapper {
    public static HashMap<String, String> mapOf(Object name, Object value) {
        // Forwards both arguments unchanged to HeaderFactory.put.
        return HeaderFactory.put(name, value);
    }
}
