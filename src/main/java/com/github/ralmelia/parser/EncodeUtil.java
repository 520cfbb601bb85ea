package com.github.ralmelia.parser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class EncodeUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    public static String encode(Object text) {
        // This is form encoding, so a space becomes "+" rather than "%20".
        return URLEncoder.encode((String) text, StandardCharsets.UTF_8);
    }
}
