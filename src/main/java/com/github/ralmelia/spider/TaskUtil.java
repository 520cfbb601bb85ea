package com.github.ralmelia.spider;

import android.os.Handler;

import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.HttpUtil;
import com.github.ralmelia.spider.merge.SplitUtil;

public class TaskUtil {
    public static String decode(short[] table, int offset, int length, int key) {
        return ValueHelpers.decodeShorts(table, offset, length, key);
    }

    /**
     * The Handler is bound to the main looper, so the posted task runs on the UI thread.
     */
    public static boolean execute(Object task) {
        return SplitUtil.post(new Handler(HttpUtil.mainLooper()), task);
    }
}
