// Stand-in for the video site that is read as HTML (home, list, detail, play and
// search pages), plus its two address-resolving services under /m3u8/ and /parse/.
// Run alone: java stubs/VideoSiteStub.java <port>
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class VideoSiteStub {
    static final int NO_TABS = 29; // one line, no tab names on its detail page
    static final int AD_TAB = 27;  // has a third tab, an ad line
    static final String[] TYPES = {"", "电影", "电视剧", "综艺", "动漫"};
    static final String[] PEOPLE = {"张三", "李四", "王五", "赵六", "钱七", "孙八"};
    static final String[] KINDS = {"m3u8", "dsj", "ad"}; // address kind of tab 1, 2, 3
    static final String CARD = "<li><a href=\"/vod-detail-id-%d.html\" title=\"%s\"><img src=\"/pic/%d.jpg\">"
        + "<font>%s</font></a></li>";
    static final Pattern LIST = Pattern.compile("/vod-list-id-(\\d{1,4})-pg-(\\d{1,4})-order--by-([^-/]*)"
        + "-class-0-year-([^-/]*)-letter--area-([^-/]*)-lang-\\.html");
    static final Pattern DETAIL = Pattern.compile("/vod-detail-id-(\\d{1,4})\\.html");
    static final Pattern PLAY = Pattern.compile("/vod-play-id-(\\d{1,4})-src-(\\d{1,2})-num-(\\d{1,3})\\.html");
    static final List<Item> ITEMS = new ArrayList<>();

    static {
        String[] a = {"春", "夏", "秋", "冬", "雪"};
        String[] b = {"之歌", "行者", "来信", "之城", "归途"};
        String[] areas = {"大陆", "香港", "美国"};
        for (int i = 1; i <= 25; i++) {
            ITEMS.add(new Item(i, 1, a[(i - 1) / 5] + b[(i - 1) % 5], 2019 + i % 5, areas[i % 3]));
        }
        ITEMS.add(new Item(26, 2, "长安旧事", 2021, "大陆"));
        ITEMS.add(new Item(AD_TAB, 2, "山海之间", 2022, "大陆"));
        ITEMS.add(new Item(28, 3, "周末大聚会", 2023, "香港"));
        ITEMS.add(new Item(NO_TABS, 3, "歌声嘹亮", 2020, "大陆"));
        ITEMS.add(new Item(30, 4, "猫&狗的\"冒险\"", 2021, "日本"));
        ITEMS.add(new Item(31, 4, "星河少年", 2023, "美国"));
    }

    record Item(int id, int type, String name, int year, String area) {
        int eps() { return 2 + id % 2; }
        int hits() { return id * 37 % 101; }
        String time() { return LocalDate.of(2024, 1, 1).plusDays(id * 53 % 200).toString(); }
        String remark() { return type == 1 ? "HD" : "更新至第" + eps() + "集"; }
        String address(int tab, int ep) { return KINDS[tab - 1] + "-" + id + "-" + ep; }

        String[] tabs() {
            return id == NO_TABS ? new String[] {"默认线路"}
                : id == AD_TAB ? new String[] {"高清线路", "极速线路", "广告线路"} : new String[] {"高清线路", "极速线路"};
        }
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(Integer.parseInt(args[0]));
        System.out.println("VideoSiteStub on 127.0.0.1:" + server.getAddress().getPort());
    }

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", VideoSiteStub::handle);
        server.start();
        return server;
    }

    static void handle(HttpExchange ex) throws IOException {
        String body;
        int status = 200;
        try {
            body = page(ex);
            if (body == null) {
                status = 404;
                body = "not found";
            }
        } catch (IllegalArgumentException e) {
            status = 400;
            body = "bad request";
        }
        byte[] bytes = ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The body of the page for this request, or null for 404. */
    static String page(HttpExchange ex) {
        String path = ex.getRequestURI().getRawPath();
        String query = ex.getRequestURI().getRawQuery();
        String url = param(query, "url");
        String media = "http://127.0.0.1:" + ex.getLocalAddress().getPort() + "/media/" + url;
        Matcher m;
        if (path.equals("/")) {
            StringBuilder sb = new StringBuilder("<ul id=\"index_tt7_con\">");
            ITEMS.stream().sorted(Comparator.comparingInt(i -> -i.hits())).limit(6).forEach(i -> sb.append(String.format(
                "<li><a class=\"b_a\" href=\"/vod-detail-id-%d.html\"><img src=\"/pic/%d.jpg\"><font>%s</font>"
                + "<da class=\"b_a\" title=\"%s\"></da></a></li>", i.id(), i.id(), esc(i.remark()), esc(i.name()))));
            return sb + "</ul>";
        } else if ((m = LIST.matcher(path)).matches()) {
            int type = Integer.parseInt(m.group(1));
            int pg = Integer.parseInt(m.group(2));
            String by = decode(m.group(3));
            String year = decode(m.group(4));
            String area = decode(m.group(5));
            Comparator<Item> order = by.equals("time") ? Comparator.comparing(Item::time).reversed()
                : by.equals("hits") ? Comparator.comparingInt(i -> -i.hits()) : Comparator.comparingInt(Item::id);
            List<Item> page = ITEMS.stream().filter(i -> i.type() == type)
                .filter(i -> year.isEmpty() || year.equals(String.valueOf(i.year())))
                .filter(i -> area.isEmpty() || area.equals(i.area()))
                .sorted(order).skip(Math.max(pg - 1, 0) * 20L).limit(pg < 1 ? 0 : 20).collect(Collectors.toList());
            return "<div class=\"left_04_02\"><ul>" + cards(page) + "</ul></div>";
        } else if ((m = DETAIL.matcher(path)).matches()) {
            return detail(find(m.group(1)));
        } else if ((m = PLAY.matcher(path)).matches()) {
            Item i = find(m.group(1));
            int src = Integer.parseInt(m.group(2));
            int num = Integer.parseInt(m.group(3));
            if (i == null || src < 1 || src > i.tabs().length || num < 1 || num > i.eps()) {
                return null;
            }
            List<String> lines = new ArrayList<>();
            for (int t = 1; t <= i.tabs().length; t++) {
                List<String> eps = new ArrayList<>();
                for (int e = 1; e <= i.eps(); e++) {
                    eps.add("第" + e + "集$" + i.address(t, e));
                }
                lines.add(String.join("#", eps));
            }
            return "<h1>" + esc(i.name()) + "</h1><script>var mac_from='" + js(String.join("$$$", i.tabs()))
                + "';var mac_url='" + js(String.join("$$$", lines)) + "';</script>";
        } else if (path.equals("/m3u8/")) {
            boolean ok = url != null && url.startsWith("m3u8-") && known(url);
            return ok ? "<script>var url='" + js(media + ".m3u8") + "';</script>" : "not found";
        } else if (path.equals("/parse/")) {
            return url != null && known(url) ? "<video src=\"" + esc(media + ".mp4") + "\"></video>" : null;
        } else if (path.equals("/index.php") && "vod-search".equals(param(query, "m"))) {
            String key = param(query, "wd");
            List<Item> found = ITEMS.stream().filter(i -> key != null && !key.isEmpty() && i.name().contains(key))
                .collect(Collectors.toList());
            // every non-empty answer also carries a nameless result, which the client must drop
            String nameless = found.isEmpty() ? "" : String.format(CARD, 0, "", 0, "HD");
            return "<ul class=\"list_01\">" + cards(found) + nameless + "</ul>";
        }
        return null;
    }

    static String detail(Item i) {
        if (i == null) {
            return null;
        }
        String desc = i.year() + "年" + i.area() + TYPES[i.type()] + "，讲述<" + i.name() + ">的故事。";
        StringBuilder sb = new StringBuilder(String.format("<div class=\"lef\"><img src=\"/pic/%d.jpg\"></div>"
            + "<div class=\"rig\"><div class=\"fen\"><h1>%s</h1></div></div><div class=\"lef-sort\">%s%s%s%s</div>"
            + "<div class=\"content_01\"><ul><div class=\"jjie\">%s</div></ul></div>", i.id(), esc(i.name()),
            fact("主演:", PEOPLE[i.id() % 6], PEOPLE[(i.id() + 1) % 6]), fact("导演:", "导演" + PEOPLE[(i.id() + 3) % 6]),
            fact("年份:", String.valueOf(i.year())), fact("更新时间:", i.time()), esc(desc)));
        if (i.id() != NO_TABS) {
            sb.append("<div class=\"block_ku clear\"><div class=\"soybox\"><h2>");
            for (String tab : i.tabs()) {
                sb.append("<span>").append(esc(tab)).append("</span>");
            }
            sb.append("</h2></div></div>");
        }
        for (int t = 1; t <= i.tabs().length; t++) {
            sb.append("<div class=\"soyurl\"><ul>");
            for (int e = 1; e <= i.eps(); e++) {
                sb.append(String.format("<li><a href=\"/vod-play-id-%d-src-%d-num-%d.html\">第%d集</a></li>",
                    i.id(), t, e, e));
            }
            sb.append("</ul></div>");
        }
        return sb.toString();
    }

    static String fact(String label, String... values) {
        StringBuilder sb = new StringBuilder("<div class=\"d_z_y\"><span>" + label + "</span>");
        for (String v : values) {
            sb.append("<font><a>").append(esc(v)).append("</a></font>");
        }
        return sb.append("</div>").toString();
    }

    static String cards(List<Item> items) {
        return items.stream().map(i -> String.format(CARD, i.id(), esc(i.name()), i.id(), esc(i.remark())))
            .collect(Collectors.joining());
    }

    /** Whether some episode of some item has this play address. */
    static boolean known(String address) {
        for (Item i : ITEMS) {
            for (int t = 1; t <= i.tabs().length; t++) {
                for (int e = 1; e <= i.eps(); e++) {
                    if (i.address(t, e).equals(address)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    static Item find(String id) {
        return ITEMS.stream().filter(i -> String.valueOf(i.id()).equals(id)).findFirst().orElse(null);
    }

    static String param(String rawQuery, String name) {
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (pair.startsWith(name + "=")) {
                return decode(pair.substring(name.length() + 1));
            }
        }
        return null;
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
            .replace("'", "&#39;");
    }

    static String js(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\x3c");
    }
}
