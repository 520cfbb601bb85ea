package com.github.ralmelia.parser;

import java.util.Iterator;

import org.json.JSONObject;

public class ConstantTable {
    /**
     * With seed 88, check() gives 93 and joinFlag() gives 71.
     */
    public static int seed = 88;

    public static int check() {
        return seed ^ 5;
    }

    public static int joinFlag() {
        return seed ^ 31;
    }

    public static Iterator<String> keys(Object json) {
        return ((JSONObject) json).keys();
    }
}
