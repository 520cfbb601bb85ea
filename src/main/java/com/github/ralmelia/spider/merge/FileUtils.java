package com.github.ralmelia.spider.merge;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtils {
    public static void writeText(Object file, Object text) {
        try {
            // Creates the file or truncates an existing one before writing.
            Files.write(((File) file).toPath(), ((String) text).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
