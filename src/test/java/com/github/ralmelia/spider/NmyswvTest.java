package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubs.VideoSiteStub;

/**
 * Nmyswv as the app calls it, on the video site's stand-in and its two resolving services.
 */
@RunWith(RobolectricTestRunner.class)
public class NmyswvTest {
    private static HttpServer server;
    private static String site;
    private Nmyswv spider;

    @BeforeClass
    public static void startStub() throws Exception {
        server = VideoSiteStub.start(0);
        site = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopStub() {
        server.stop(0);
    }

    @Before
    public void setUp() throws Exception {
        spider = new Nmyswv();
        spider.init(RuntimeEnvironment.getApplication(), new JSONObject().put("siteUrl", site)
                .put("parseUrl", site + "/parse/?url=").put("parseUrlM3u8", site + "/m3u8/?url=").toString());
    }

    private static JSONArray list(String answer) throws Exception {
        return new JSONObject(answer).getJSONArray("list");
    }

    private JSONObject detail(int id) throws Exception {
        return list(spider.detailContent(List.of("/vod-detail-id-" + id + ".html"))).getJSONObject(0);
    }

    private String play(String episode) throws Exception {
        return new JSONObject(spider.playerContent("", episode, new ArrayList<>())).getString("url");
    }

    @Test
    public void initTakesTheExtAndKeepsTheDefaultsWhenItIsNotJson() {
        assertEquals(site, Nmyswv.getBaseUrl());
        assertEquals(site + "/parse/?url=", Nmyswv.getParseServiceUrl());
        assertEquals(site + "/m3u8/?url=", Nmyswv.getM3u8ServiceUrl());
        ShadowLog.clear();
        spider.init(RuntimeEnvironment.getApplication(), "not json");
        assertEquals(site, Nmyswv.getBaseUrl());
        assertEquals(site + "/m3u8/?url=", Nmyswv.getM3u8ServiceUrl());
        assertFalse(ShadowLog.getLogsForTag("SpiderDebug").isEmpty());
    }

    @Test
    public void homeGivesTheCategoriesAndTheHomeItems() throws Exception {
        JSONObject home = new JSONObject(spider.homeContent(true));
        assertEquals(4, home.getJSONArray("class").length());
        JSONArray items = home.getJSONArray("list");
        assertEquals(6, items.length());
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String id = item.getString("vod_id").replaceAll("\\D", "");
            assertEquals("/vod-detail-id-" + id + ".html", item.getString("vod_id"));
            assertEquals("/pic/" + id + ".jpg", item.getString("vod_pic"));
            assertFalse(item.getString("vod_name").isEmpty());
        }
    }

    @Test
    public void categoryFillsMissingFiltersAndCountsAFullPageAsAnotherPage() throws Exception {
        String type = new JSONObject(spider.homeContent(true)).getJSONArray("class").getJSONObject(0).getString("type_id");
        HashMap<String, String> extend = new HashMap<>();
        JSONObject first = new JSONObject(spider.categoryContent(type, "1", false, extend));
        assertEquals(4, extend.size());
        for (String value : extend.values()) {
            assertEquals("", value);
        }
        assertEquals(20, first.getJSONArray("list").length());
        assertEquals(2, first.getInt("pagecount"));
        JSONObject second = new JSONObject(spider.categoryContent(type, "2", false, new HashMap<>()));
        assertEquals(5, second.getJSONArray("list").length());
        assertEquals(2, second.getInt("pagecount"));
        assertEquals(2, second.getInt("page"));
    }

    @Test
    public void detailGivesTheItemAndItsPlayLines() throws Exception {
        JSONObject vod = detail(7);
        assertEquals("夏行者", vod.getString("vod_name"));
        assertEquals("/pic/7.jpg", vod.getString("vod_pic"));
        assertEquals("李四 王五", vod.getString("vod_actor"));
        assertEquals("高清线路$$$极速线路", vod.getString("vod_play_from"));
        assertEquals("第1集$/vod-play-id-7-src-1-num-1.html#第2集$/vod-play-id-7-src-1-num-2.html"
                + "#第3集$/vod-play-id-7-src-1-num-3.html", vod.getString("vod_play_url").split("\\$\\$\\$")[0]);
        // The cloud-drive tab of item 27 is left out.
        assertEquals("高清线路$$$极速线路", detail(27).getString("vod_play_from"));
    }

    @Test
    public void defaultLineAndNoTabsGiveThreeKeysWithOneList() throws Exception {
        JSONObject marked = detail(26);
        String[] from = marked.getString("vod_play_from").split("\\$\\$\\$");
        String[] urls = marked.getString("vod_play_url").split("\\$\\$\\$");
        assertEquals(4, from.length);
        assertTrue(from[0].startsWith("默认线路") && from[2].startsWith("默认线路"));
        assertEquals(urls[0], urls[2]);
        assertEquals("极速线路", from[3]);
        JSONObject single = detail(29);
        String[] singleUrls = single.getString("vod_play_url").split("\\$\\$\\$");
        assertEquals(3, single.getString("vod_play_from").split("\\$\\$\\$").length);
        assertEquals(singleUrls[0], singleUrls[1]);
        assertEquals(singleUrls[0], singleUrls[2]);
    }

    @Test
    public void playerResolvesThroughTheM3u8ServiceOrTheParseService() throws Exception {
        assertEquals(site + "/media/m3u8-7-2.m3u8", play("/vod-play-id-7-src-1-num-2.html"));
        // Addresses of the second line begin with dsj and go to the parse service.
        assertEquals(site + "/media/dsj-7-1.mp4", play("/vod-play-id-7-src-2-num-1.html"));
        // An address that the m3u8 service does not know goes to the parse service too.
        assertEquals(site + "/media/ad-27-1.mp4", play("/vod-play-id-27-src-3-num-1.html"));
        // Item 29 has a single line: its play data holds no line separator.
        assertEquals(site + "/media/m3u8-29-3.m3u8", play("/vod-play-id-29-src-1-num-3.html"));
        JSONObject answer = new JSONObject(spider.playerContent("", "/vod-play-id-7-src-1-num-1.html", new ArrayList<>()));
        assertEquals(1, answer.getJSONObject("header").length());
        // An m3u8 service page that names no address is handed to the app to parse.
        server.createContext("/blank/", exchange -> {
            byte[] body = "<script>var url='';</script>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        spider.init(RuntimeEnvironment.getApplication(), new JSONObject().put("parseUrlM3u8", site + "/blank/?url=").toString());
        answer = new JSONObject(spider.playerContent("", "/vod-play-id-7-src-1-num-2.html", new ArrayList<>()));
        assertEquals(site + "/blank/?url=m3u8-7-2", answer.getString("url"));
        assertEquals(1, answer.getInt("parse"));
    }

    @Test
    public void searchDropsNamelessResults() throws Exception {
        JSONArray found = list(spider.searchContent("之歌", false));
        assertEquals(5, found.length());
        for (int i = 0; i < found.length(); i++) {
            assertTrue(found.getJSONObject(i).getString("vod_name").contains("之歌"));
        }
        assertEquals(0, list(spider.searchContent("没有这个", false)).length());
    }
}
