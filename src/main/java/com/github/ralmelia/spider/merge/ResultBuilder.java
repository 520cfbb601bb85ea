package com.github.ralmelia.spider.merge;

import java.util.List;

import org.json.JSONObject;

public class ResultBuilder extends Result {

    public ResultBuilder append(String text) {
        msg = msg == null ? text : msg + text;
        return this;
    }

    public static String build(List classes, JSONObject filters) {
        return home(classes, null, filters);
    }
}
