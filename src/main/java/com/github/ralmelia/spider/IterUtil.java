package com.github.ralmelia.spider;

import com.github.ralmelia.parser.HeaderFactory;
import com.github.ralmelia.parser.ValueHelpers;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class IterUtil {
    /**
     * Throws ClassCastException unless the argument is an Iterable.
     */
    public static Iterator iterator(Object iterable) {
        return ((Iterable) iterable).iterator();
    }

    public static Set keySet(Object map) {
        return KeySets.keySet(map);
    }

    /**
     * The first pair creates the map through HeaderFactory.put. The second pair is then added to
     * that same map.
     */
    public static HashMap<String, String> mapOf(Object key1, Object value1, Object key2, Object value2) {
        HashMap<String, String> map = HeaderFactory.put(key1, value1);
        ValueHelpers.putEntry(map, key2, value2);
        return map;
    }
}
