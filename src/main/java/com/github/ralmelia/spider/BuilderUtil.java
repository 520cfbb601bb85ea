package com.github.ralmelia.spider;

import com.github.ralmelia.parser.ValueHelpers;

import java.util.Iterator;
import java.util.Objects;

public class BuilderUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * Delegates to Appender.append. The builder argument stays untyped here.
     */
    public static StringBuilder append(Object builder, Object text) {
        return Appender.append(builder, text);
    }

    /**
     * Throws NullPointerException on null, and otherwise returns the same reference.
     */
    public static Object checkNotNull(Object value) {
        return Objects.requireNonNull(value);
    }

    /**
     * Throws ClassCastException unless given an Iterator, and NoSuchElementException once it is
     * exhausted.
     */
    public static Object next(Object iterator) {
        return ((Iterator) iterator).next();
    }

    public static void setHeader(Object result, Object headers) {
        Appender.setHeaders(result, headers);
    }
}
