/*
 * Drives a WebView through a page in steps tracked by spider.counter in order to capture a video
 * address. shouldInterceptRequest watches requests whose URL contains the play URL. In state 0 or
 * 3 it reloads that request on the main thread. In state 1 it records the first different match as
 * lastUrl, with its headers, and moves to state 2. onPageFinished then either clicks a playlist
 * entry at spider.offset (state 3) or reloads lastUrl (state 1), and in state 4 it reads the
 * player's video src into sniffedUrl and destroys the WebView.
 */
package com.github.ralmelia.spider;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.ralmelia.spider.merge.JsBuilder;

import java.util.HashMap;
import java.util.Map;

class SnifferWebViewClient extends WebViewClient {

    /**
     * Shared with the caller: both callbacks read and change its counter, URLs, headers, webView
     * and running flag.
     */
    final Nmyswv spider;

    SnifferWebViewClient(Nmyswv spider) {
        this.spider = spider;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onPageFinished(WebView webView, String url) {
        ValueCallback<String> callback;
        String script;
        // Any finished load of the current URL outside state 4 counts the playlist links; loads of
        // other URLs, such as about:blank, reach the else branch and return there.
        if (url.equals(Nmyswv.currentUrlOf(spider)) && spider.counter != 4) {
            callback = new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // evaluateJavascript hands back the length as JSON text, so "2" parses to 2; a
                    // positive count clicks the entry at index spider.offset and moves to state 3,
                    // so the next play-URL request is reloaded into state 4.
                    if (Integer.parseInt(value) > 0) {
                        webView.loadUrl(JsBuilder.start("javascript:document.querySelectorAll('[onclick*=playlist]')[").append(spider.offset).append("].click();").toString());
                        spider.counter = 3;
                        spider.lastUrl = "";
                    } else {
                        // No playlist entry was found, so lastUrl is read here, before the posted
                        // step clears it.
                        String currentUrl = Nmyswv.lastUrlOf(spider);
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            @TargetApi(Build.VERSION_CODES.KITKAT)
                            public void run() {
                                // Pausing, stopping and loading about:blank drops the current
                                // page; the saved URL is then loaded with the headers from
                                // paramMapOf, and state 1 lets interception record the next
                                // different play URL.
                                webView.onPause();
                                webView.pauseTimers();
                                webView.stopLoading();
                                webView.loadUrl("about:blank");
                                webView.resumeTimers();
                                webView.onResume();
                                spider.currentUrl = Nmyswv.lastUrlOf(spider);
                                spider.lastUrl = "";
                                spider.counter = 1;
                                webView.loadUrl(currentUrl, Nmyswv.paramMapOf(spider));
                            }
                        });
                    }
                }
            };
            script = "javascript:document.querySelectorAll('[onclick*=playlist]').length;";
        } else {
            if (!url.equals(Nmyswv.currentUrlOf(spider)) || spider.counter != 4) {
                return;
            }
            // Read the player's video source, then tear the WebView down.
            callback = new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    // The result is JSON-encoded, so a src of a.mp4 arrives as "a.mp4" and has its
                    // quotes stripped; running is cleared only after the WebView is destroyed and
                    // dropped.
                    spider.sniffedUrl = value.replace("\"", "");
                    webView.stopLoading();
                    webView.clearHistory();
                    webView.clearCache(true);
                    webView.loadUrl("about:blank");
                    webView.onPause();
                    webView.pauseTimers();
                    webView.destroyDrawingCache();
                    webView.removeAllViews();
                    webView.destroy();
                    spider.webView = null;
                    spider.running = false;
                }
            };
            script = "javascript:var dpplayer=document.querySelector('#player > div.dplayer-video-wrap > video');dpplayer.getAttribute('src');";
        }
        webView.evaluateJavascript(script, callback);
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        String url = request.getUrl().toString();
        // Requests whose URL does not contain the play URL are never touched and load normally.
        if (!url.contains(Nmyswv.playUrlOf(spider))) return super.shouldInterceptRequest(webView, request);
        // shouldInterceptRequest runs off the main thread, while WebView methods must run on it,
        // hence the posted reload.
        if (spider.counter == 0 || spider.counter == 3) {
            Map<String, String> headers = request.getRequestHeaders();
            // Reload the matched request on the main thread with its original headers.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                @TargetApi(Build.VERSION_CODES.KITKAT)
                public void run() {
                    // A reload queued by an earlier matching request has already advanced the
                    // counter, so this one is dropped.
                    if (spider.counter != 0 && spider.counter != 3) return;
                    webView.onPause();
                    webView.pauseTimers();
                    webView.stopLoading();
                    webView.loadUrl("about:blank");
                    webView.resumeTimers();
                    webView.onResume();
                    // State 3 becomes 4, so the next finish of this URL reads the video src; state
                    // 0 becomes 1, so the next distinct play URL gets recorded.
                    spider.counter = spider.counter == 3 ? 4 : 1;
                    spider.currentUrl = url;
                    webView.loadUrl(url, headers);
                }
            });
            // Returning null lets the WebView load this request normally; the posted reload
            // replaces it afterwards.
            return null;
        } else if (spider.counter == 1 && !url.equals(Nmyswv.currentUrlOf(spider))) {
            spider.counter = 2;
            spider.lastUrl = url;
            spider.params = new HashMap<>();
            spider.params = request.getRequestHeaders();
            return null;
        }
        return super.shouldInterceptRequest(webView, request);
    }
}
