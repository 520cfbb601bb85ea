package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Does the app's part: creates the spider named by -Dspider, hands it -Dext, walks home, a
 * category, a detail, a play and a search (-Dkeyword) as the app does, and prints each answer.
 * -Dproxy=host:port sends the spider's HTTP through that proxy. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void walk() throws Exception {
        String proxy = System.getProperty("proxy", "");
        if (!proxy.isEmpty()) {
            System.setProperty("http.proxyHost", proxy.split(":")[0]);
            System.setProperty("http.proxyPort", proxy.split(":")[1]);
        }
        Spider spider = (Spider) Class.forName(System.getProperty("spider")).getDeclaredConstructor().newInstance();
        spider.init(RuntimeEnvironment.getApplication(), System.getProperty("ext", ""));
        JSONObject home = print("home", spider.homeContent(true));
        String typeId = home.getJSONArray("class").getJSONObject(0).getString("type_id");
        JSONObject item = print("category", spider.categoryContent(typeId, "1", false, new HashMap<>()))
                .getJSONArray("list").getJSONObject(0);
        // The app opens a folder item as a category of its own.
        if ("folder".equals(item.optString("vod_tag"))) {
            item = print("folder", spider.categoryContent(item.getString("vod_id"), "1", false, new HashMap<>()))
                    .getJSONArray("list").getJSONObject(0);
        }
        JSONObject vod = print("detail", spider.detailContent(List.of(item.getString("vod_id"))))
                .getJSONArray("list").getJSONObject(0);
        String from = vod.getString("vod_play_from").split("\\$\\$\\$")[0];
        String episode = vod.getString("vod_play_url").split("\\$\\$\\$")[0].split("#")[0];
        print("player", spider.playerContent(from, episode.substring(episode.indexOf('$') + 1), new ArrayList<>()));
        System.out.println("search: " + spider.searchContent(System.getProperty("keyword", ""), false));
    }

    private static JSONObject print(String step, String answer) throws Exception {
        System.out.println(step + ": " + answer);
        return new JSONObject(answer);
    }
}
