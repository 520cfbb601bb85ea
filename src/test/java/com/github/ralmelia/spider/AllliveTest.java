package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.LiveApiStub;

/**
 * Alllive as the app calls it, on the live API's stand-in reached as the JVM's HTTP proxy.
 */
@RunWith(RobolectricTestRunner.class)
public class AllliveTest {
    private static HttpServer server;
    private Alllive spider;

    @BeforeClass
    public static void startStub() throws Exception {
        server = LiveApiStub.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @AfterClass
    public static void stopStub() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    @Before
    public void setUp() {
        spider = new Alllive();
        spider.init(RuntimeEnvironment.getApplication(), "");
    }

    private static JSONArray list(String answer) throws Exception {
        return new JSONObject(answer).getJSONArray("list");
    }

    private List<String> platforms() throws Exception {
        JSONArray classes = new JSONObject(spider.homeContent(true)).getJSONArray("class");
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < classes.length(); i++) {
            ids.add(classes.getJSONObject(i).getString("type_id"));
        }
        return ids;
    }

    private JSONArray category(String tid, String pg, HashMap<String, String> extend) throws Exception {
        return list(spider.categoryContent(tid, pg, false, extend));
    }

    private String firstRoomsFolder() throws Exception {
        return category(platforms().get(0), "1", new HashMap<>()).getJSONObject(0).getString("vod_id");
    }

    @Test
    public void homeListsThePlatformsWithEmptyFilters() throws Exception {
        JSONObject home = new JSONObject(spider.homeContent(true));
        assertEquals(5, home.getJSONArray("class").length());
        assertEquals(5, new HashSet<>(platforms()).size());
        assertEquals(0, home.getJSONObject("filters").length());
    }

    @Test
    public void fixedSearchEntriesAreOnePageOfFolders() throws Exception {
        JSONObject page = new JSONObject(spider.categoryContent(MapAccess.decode(Alllive.shortTable(), 220, 3, 2092),
                "1", false, new HashMap<>()));
        JSONArray items = page.getJSONArray("list");
        assertEquals(5, items.length());
        for (int i = 0; i < items.length(); i++) {
            assertEquals("folder", items.getJSONObject(i).getString("vod_tag"));
        }
        assertEquals(1, page.getInt("pagecount"));
    }

    @Test
    public void platformCategoryGivesItsDefaultGroupOrTheFilteredOneAsFolders() throws Exception {
        // Each platform has its own default group (1, PCgame or 2) in the stand-in's data.
        for (String platform : platforms()) {
            JSONArray folders = category(platform, "1", new HashMap<>());
            assertTrue(platform, folders.length() > 0);
            assertEquals("folder", folders.getJSONObject(0).getString("vod_tag"));
        }
        String huya = platforms().get(0);
        assertEquals(2, category(huya, "1", new HashMap<>()).length());
        HashMap<String, String> extend = new HashMap<>();
        extend.put("class", "2");
        JSONArray other = category(huya, "1", extend);
        assertEquals(1, other.length());
        assertEquals("户外", other.getJSONObject(0).getString("vod_name"));
    }

    @Test
    public void subCategoryListsItsRoomsFifteenAPage() throws Exception {
        String folder = firstRoomsFolder();
        JSONObject first = new JSONObject(spider.categoryContent(folder, "1", false, new HashMap<>()));
        assertEquals(15, first.getInt("limit"));
        assertEquals(0, first.getInt("pagecount"));
        Set<String> ids = new HashSet<>();
        JSONArray rooms = first.getJSONArray("list");
        for (int i = 0; i < rooms.length(); i++) {
            assertFalse(rooms.getJSONObject(i).has("vod_tag"));
            ids.add(rooms.getJSONObject(i).getString("vod_id"));
        }
        assertEquals(15, ids.size());
        JSONArray second = category(folder, "2", new HashMap<>());
        assertEquals(3, second.length());
        assertFalse(ids.contains(second.getJSONObject(0).getString("vod_id")));
        assertEquals("主播P", second.getJSONObject(0).getString("vod_remarks"));
    }

    @Test
    public void detailGivesTheRoomAndItsPlayLines() throws Exception {
        String room = category(firstRoomsFolder(), "2", new HashMap<>()).getJSONObject(0).getString("vod_id");
        JSONObject vod = list(spider.detailContent(List.of(room))).getJSONObject(0);
        assertEquals("101016", vod.getString("vod_id"));
        assertEquals("竞技游戏直播间16", vod.getString("vod_name"));
        assertEquals("竞技游戏", vod.getString("vod_content"));
        assertEquals("原画$$$高清", vod.getString("vod_play_from"));
        String[] lines = vod.getString("vod_play_url").split("\\$\\$\\$");
        assertEquals("线路1$http://127.0.0.1/live/101016/src.flv#线路2$//127.0.0.1/live/101016/src.m3u8", lines[0]);
        assertEquals(2, lines[1].split("#").length);
    }

    @Test
    public void playerGivesAnAddressWithSchemeAndTheHeaders() throws Exception {
        JSONObject play = new JSONObject(spider.playerContent("原画", "//127.0.0.1/live/1/src.m3u8", new ArrayList<>()));
        String url = play.getString("url");
        assertTrue(url, url.startsWith("http") && url.endsWith("://127.0.0.1/live/1/src.m3u8"));
        assertEquals(1, play.getJSONObject("header").length());
        String direct = "http://127.0.0.1/live/1/src.flv";
        assertEquals(direct, new JSONObject(spider.playerContent("原画", direct, new ArrayList<>())).getString("url"));
    }

    @Test
    public void searchAnswersEmpty() {
        assertEquals("", spider.searchContent("游戏", false));
    }
}
