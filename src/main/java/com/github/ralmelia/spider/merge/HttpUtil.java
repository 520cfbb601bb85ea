package com.github.ralmelia.spider.merge;

import android.os.Looper;

import com.github.ralmelia.parser.ReflectionCasts;
import com.github.ralmelia.parser.ValueHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpUtil {
    public static int seed = 77;

    /**
     * With seed at 77 this returns 75. The seed is public and mutable.
     */
    public static int guardValue() {
        return seed ^ 6;
    }

    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * A GET with the given headers; the body comes back as UTF-8 text. Characters that an address
     * may not hold as they are (such as a search keyword's) are sent percent-encoded. The two
     * middle arguments are not used: the spiders pass null for both.
     */
    public static String fetch(Object url, Object unused1, Object unused2, Object headers) {
        try {
            // The one-argument URI constructor throws URISyntaxException on spaces and other
            // illegal ASCII. Only non-ASCII characters are percent-encoded by toASCIIString.
            HttpURLConnection connection = (HttpURLConnection) new URL(new URI((String) url).toASCIIString()).openConnection();
            // With null headers the request goes out with only the connection's defaults.
            if (headers != null) {
                for (Map.Entry<String, String> header : ((Map<String, String>) headers).entrySet()) {
                    // A later entry with the same name replaces an earlier value rather than
                    // adding a second one.
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // An error status makes getInputStream throw, so no error body is ever returned. The
            // stream closes before the finally block disconnects.
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                ReflectionCasts.disconnect(connection);
            }
        } catch (IOException | URISyntaxException e) {
            // Both I/O and address errors surface as one unchecked type, with the cause kept.
            throw new IllegalStateException(e);
        }
    }

    public static Looper mainLooper() {
        return Looper.getMainLooper();
    }
}
