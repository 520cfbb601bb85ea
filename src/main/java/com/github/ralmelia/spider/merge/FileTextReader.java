package com.github.ralmelia.spider.merge;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileTextReader {
    public static String read(Object file) {
        try {
            // Reads the whole file into memory. Malformed UTF-8 bytes become replacement
            // characters.
            return new String(Files.readAllBytes(((File) file).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Rethrown unchecked, with the IOException as its cause.
            throw new UncheckedIOException(e);
        }
    }
}
