package com.github.ralmelia.parser;

import com.github.ralmelia.spider.merge.Result;

import java.io.PrintStream;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class PatternUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static Pattern compile(Object regex) {
        // The regex is compiled on every call, and an invalid one throws PatternSyntaxException.
        return Pattern.compile((String) regex);
    }

    public static boolean hasNext(Object iterator) {
        return IteratorUtils.hasNext(iterator);
    }

    public static String homeResult(Object classes, Object list, Object filters) {
        // Unlike HeaderFactory.toJsonString, this passes the video list through instead of null.
        return Result.home((List) classes, (List) list, (JSONObject) filters);
    }

    /**
     * Text goes to whichever PrintStream is passed in, such as System.out.
     */
    public static void println(Object stream, Object text) {
        ((PrintStream) stream).println((String) text);
    }
}
