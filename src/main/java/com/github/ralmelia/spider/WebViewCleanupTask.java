/*
 * Releases the spider's WebView on whichever thread runs this task, then clears spider.webView.
 * Every access goes through static accessors gated by guard values: toSpider and toWebView return
 * null unless their guard is negative, and getCodeTable returns the table only when
 * SwitchGuard.value() is positive. When toWebView yields null, run does nothing.
 */
package com.github.ralmelia.spider;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebView;

import com.github.ralmelia.parser.ByteDecoder;
import com.github.ralmelia.parser.IteratorUtils;
import com.github.ralmelia.parser.JsonObjectHelper;
import com.github.ralmelia.parser.NameLookup;
import com.github.ralmelia.parser.PlatformFlags;
import com.github.ralmelia.parser.ShortSliceDecoderD;
import com.github.ralmelia.parser.ValueHelpers;
import com.github.ralmelia.spider.merge.ArrayHelper;
import com.github.ralmelia.spider.merge.ConstantProvider;
import com.github.ralmelia.spider.merge.MapHelperA;
import com.github.ralmelia.spider.merge.ShortSliceDecoderH;
import com.github.ralmelia.spider.merge.StringDecoderO;

class WebViewCleanupTask implements Runnable {

    /**
     * Eleven entries, read only through getCodeTable and decoded in run with start 0, count 11 and
     * 1209.
     */
    private static final short[] codeTable = {0x04d8, 0x04db, 0x04d6, 0x04cc, 0x04cd, 0x0483, 0x04db, 0x04d5, 0x04d8, 0x04d7, 0x04d2};

    public static short[] getCodeTable() {
        return SwitchGuard.value() > 0 ? codeTable : null;
    }

    public static Nmyswv toSpider(Object webViewCleanupTask) {
        return BranchGuard.value() < 0 ? ((WebViewCleanupTask) webViewCleanupTask).spider : null;
    }

    public static WebView toWebView(Object mediaSpider) {
        return ConstantProvider.value() < 0 ? ((Nmyswv) mediaSpider).webView : null;
    }


    final Nmyswv spider;

    WebViewCleanupTask(Nmyswv spider) {
        this.spider = spider;
        // When PlatformFlags.check() is non-negative, a short decoded text is parsed with
        // Long.decode, which accepts decimal, hex and octal forms, and printed; the stored spider
        // is unaffected.
        if (PlatformFlags.check() >= 0) {
            Long parsedNumber = Long.decode(StringDecoderO.decodeText("fo"));
            System.out.println(parsedNumber);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void run() {
        // The WebView is read once for the null check, but each step below fetches it again
        // through the same accessors.
        WebView webView = toWebView(toSpider(this));

        // Tear down the spider's WebView and release it.
        if (webView != null) {
            ArrayHelper.pauseView(webView);
            ViewHelper.clearHistory(toWebView(toSpider(this)));
            ShortSliceDecoderH.clearCache(toWebView(toSpider(this)), true);
            JsonObjectHelper.load(toWebView(toSpider(this)), ValueHelpers.decodeShorts(getCodeTable(), 0, 11, 1209));
            MapHelperA.clear(toWebView(toSpider(this)));
            ByteDecoder.release(toWebView(toSpider(this)));
            IteratorUtils.destroy(toWebView(toSpider(this)));
            NameLookup.remove(toWebView(toSpider(this)));
            ShortSliceDecoderD.detach(toWebView(toSpider(this)));
            // Dropping the reference comes last, so every release step above can still reach the
            // WebView.
            toSpider(this).webView = null;
        }
    }
}
