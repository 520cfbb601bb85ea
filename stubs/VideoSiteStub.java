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
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class VideoSiteStub {
    static final int NO_TABS = 29; // one line and no tab names on its detail page
    static final int AD_TAB = 27;  // has a third tab, a cloud-drive line that the spider skips
    static final int MARKED = 26;  // its first tab is the default line
    static final String[] PEOPLE = {"张三", "李四", "王五", "赵六", "钱七", "孙八"};
    static final String[] KINDS = {"m3u8", "dsj", "ad"}; // address kind of tab 1, 2, 3
    static final String CARD = "<li><a href=\"/vod-detail-id-%d.html\" title=\"%s\"><img src=\"/pic/%d.jpg\">"
        + "<font>%s</font></a></li>";
    static final String HOME_CARD = "<li><a class=\"b_a\" href=\"/vod-detail-id-%d.html\"><img src=\"/pic/%d.jpg\">"
        + "<font>%s</font><da class=\"b_a\" title=\"%s\"></da></a></li>";
    static final Pattern LIST = Pattern.compile("/vod-list-id-(\\d+)-pg-(\\d+)-order--by-([^-/]*)"
        + "-class-0-year-([^-/]*)-letter--area-([^-/]*)-lang-\\.html");
    static final Pattern DETAIL = Pattern.compile("/vod-detail-id-(\\d+)\\.html");
    static final Pattern PLAY = Pattern.compile("/vod-play-id-(\\d+)-src-(\\d+)-num-(\\d+)\\.html");
    static final List<Item> ITEMS = new ArrayList<>(); // item id n is ITEMS.get(n - 1)

    // type 1 (25 films, two list pages) is generated; types 2..4 have two items each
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

    // every tab of an item has eps() episodes; hits and time drive the "hits"/"time" list orders
    record Item(int id, int type, String name, int year, String area) {
        int eps() { return 2 + id % 2; }
        int hits() { return id * 37 % 101; }
        String time() { return LocalDate.of(2024, 1, 1).plusDays(id * 53 % 200).toString(); }
        String remark() { return type == 1 ? "HD" : "更新至第" + eps() + "集"; }
        String address(int tab, int ep) { return KINDS[tab - 1] + "-" + id + "-" + ep; }

        String[] tabs() {
            return id == NO_TABS ? new String[] {"默认线路"} : id == MARKED ? new String[] {"默认线路", "极速线路"}
                : id == AD_TAB ? new String[] {"高清线路", "极速线路", "百度网盘"} : new String[] {"高清线路", "极速线路"};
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
        int status = 200;
        String body;
        try {
            body = page(ex);
        } catch (IllegalArgumentException e) { // bad %-escape in the request
            status = 400;
            body = "bad request";
        }
        if (body == null) {
            status = 404;
            body = "not found";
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
            return "<ul id=\"index_tt7_con\">" + ITEMS.stream().sorted(Comparator.comparingInt(i -> -i.hits()))
                .limit(6).map(i -> String.format(HOME_CARD, i.id(), i.id(), esc(i.remark()), esc(i.name())))
                .collect(Collectors.joining()) + "</ul>";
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
                .sorted(order).skip(Math.max(pg - 1, 0) * 20L).limit(pg < 1 ? 0 : 20).toList();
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
            String lines = upTo(i.tabs().length).mapToObj(t -> upTo(i.eps()).mapToObj(e -> "第" + e + "集$"
                + i.address(t, e)).collect(Collectors.joining("#"))).collect(Collectors.joining("$$$"));
            return "<script>var mac_from='" + js(String.join("$$$", i.tabs())) + "';var mac_url='" + js(lines)
                + "';</script>";
        } else if (path.equals("/m3u8/")) {
            boolean ok = url != null && url.startsWith("m3u8-") && known(url);
            return ok ? "<script>var url='" + js(media + ".m3u8") + "';</script>" : "not found";
        } else if (path.equals("/parse/")) {
            return url != null && known(url) ? "<video src=\"" + esc(media + ".mp4") + "\"></video>" : null;
        } else if (path.equals("/index.php") && "vod-search".equals(param(query, "m"))) {
            String key = param(query, "wd");
            List<Item> found = ITEMS.stream().filter(i -> key != null && !key.isEmpty() && i.name().contains(key))
                .toList();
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
        String desc = i.year() + "年" + i.area() + "出品，讲述<" + i.name() + ">的故事。";
        String tabs = i.id() == NO_TABS ? "" : "<div class=\"block_ku clear\"><div class=\"soybox\"><h2>"
            + List.of(i.tabs()).stream().map(t -> "<span>" + esc(t) + "</span>").collect(Collectors.joining())
            + "</h2></div></div>";
        String lists = upTo(i.tabs().length).mapToObj(t -> "<div class=\"soyurl\"><ul>" + upTo(i.eps())
            .mapToObj(e -> String.format("<li><a href=\"/vod-play-id-%d-src-%d-num-%d.html\">第%d集</a></li>",
                i.id(), t, e, e)).collect(Collectors.joining()) + "</ul></div>").collect(Collectors.joining());
        return String.format("<div class=\"lef\"><img src=\"/pic/%d.jpg\"></div>"
            + "<div class=\"rig\"><div class=\"fen\"><h1>%s</h1></div></div><div class=\"lef-sort\">%s%s%s%s</div>"
            + "<div class=\"content_01\"><ul><div class=\"jjie\">%s</div></ul></div>", i.id(), esc(i.name()),
            fact("主演:", PEOPLE[i.id() % 6], PEOPLE[(i.id() + 1) % 6]), fact("导演:", "导演" + PEOPLE[(i.id() + 3) % 6]),
            fact("年份:", String.valueOf(i.year())), fact("更新时间:", i.time()), esc(desc)) + tabs + lists;
    }

    static String fact(String label, String... values) {
        return "<div class=\"d_z_y\"><span>" + label + "</span>" + List.of(values).stream()
            .map(v -> "<font><a>" + esc(v) + "</a></font>").collect(Collectors.joining()) + "</div>";
    }

    static String cards(List<Item> items) {
        return items.stream().map(i -> String.format(CARD, i.id(), esc(i.name()), i.id(), esc(i.remark())))
            .collect(Collectors.joining());
    }

    /** Whether some episode of some item has this play address. */
    static boolean known(String address) {
        return ITEMS.stream().anyMatch(i -> upTo(i.tabs().length)
            .anyMatch(t -> upTo(i.eps()).anyMatch(e -> i.address(t, e).equals(address))));
    }

    static Item find(String id) {
        int n = Integer.parseInt(id);
        return n >= 1 && n <= ITEMS.size() ? ITEMS.get(n - 1) : null;
    }

    static IntStream upTo(int n) {
        return IntStream.rangeClosed(1, n);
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
