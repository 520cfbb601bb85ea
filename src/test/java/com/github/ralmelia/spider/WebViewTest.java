package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * The WebView that sniffs a play address: SnifferWebViewClient's walk, driven by its callbacks,
 * and WebViewCleanupTask's release of the spider's view.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    private Nmyswv spider;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        spider = new Nmyswv();
        webView = new WebView(RuntimeEnvironment.getApplication());
        spider.webView = webView;
        spider.running = true;
        Field playUrl = Nmyswv.class.getDeclaredField("playUrl");
        playUrl.setAccessible(true);
        playUrl.set(spider, "m3u8-7-1");
    }

    private static WebResourceRequest request(String url, Map<String, String> headers) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return headers;
            }
        };
    }

    @Test
    public void clientReloadsTheSniffedRequestCapturesTheNextAndReadsThePlayerSource() {
        SnifferWebViewClient client = new SnifferWebViewClient(spider);
        ShadowWebView shadow = shadowOf(webView);
        // A request without the play address loads as it is.
        client.shouldInterceptRequest(webView, request("http://127.0.0.1/app.js", Map.of()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, spider.counter);

        String page = "http://127.0.0.1/player?url=m3u8-7-1";
        assertNull(client.shouldInterceptRequest(webView, request(page, Map.of("Referer", "http://127.0.0.1/"))));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, spider.counter);
        assertEquals(page, Nmyswv.currentUrlOf(spider));
        assertEquals(page, shadow.getLastLoadedUrl());
        assertEquals(Map.of("Referer", "http://127.0.0.1/"), shadow.getLastAdditionalHttpHeaders());

        String media = "http://127.0.0.1/media/m3u8-7-1.m3u8";
        assertNull(client.shouldInterceptRequest(webView, request(media, Map.of("Origin", "http://127.0.0.1"))));
        assertEquals(2, spider.counter);
        assertEquals(media, Nmyswv.lastUrlOf(spider));
        assertEquals(Map.of("Origin", "http://127.0.0.1"), Nmyswv.paramMapOf(spider));

        spider.counter = 4;
        client.onPageFinished(webView, page);
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("\"http://127.0.0.1/media/v.mp4\"");
        assertEquals("http://127.0.0.1/media/v.mp4", spider.sniffedUrl);
        assertTrue(shadow.wasDestroyCalled());
        assertNull(spider.webView);
        assertFalse(spider.running);
    }

    @Test
    public void twoSniffedRequestsBeforeTheReloadRunsAdvanceTheClickedPlaylistOnce() {
        SnifferWebViewClient client = new SnifferWebViewClient(spider);
        spider.counter = 3;
        client.shouldInterceptRequest(webView, request("http://127.0.0.1/player?url=m3u8-7-1", Map.of()));
        client.shouldInterceptRequest(webView, request("http://127.0.0.1/player?url=m3u8-7-1&t=2", Map.of()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, spider.counter);
        assertEquals("http://127.0.0.1/player?url=m3u8-7-1", Nmyswv.currentUrlOf(spider));
    }

    @Test
    public void cleanupTaskReleasesTheSpidersView() {
        new WebViewCleanupTask(spider).run();
        ShadowWebView shadow = shadowOf(webView);
        assertTrue(shadow.wasOnPauseCalled());
        assertTrue(shadow.wasClearHistoryCalled());
        assertTrue(shadow.wasClearCacheCalled());
        assertTrue(shadow.wasDestroyCalled());
        assertNull(spider.webView);
    }
}
