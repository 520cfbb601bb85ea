package com.github.ralmelia.spider.merge;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TextFormatter {
    public static String format(Object pattern, long time) {
        // time is in milliseconds since the epoch and is formatted in the device's default time
        // zone and locale.
        return new SimpleDateFormat((String) pattern).format(new Date(time));
    }
}
