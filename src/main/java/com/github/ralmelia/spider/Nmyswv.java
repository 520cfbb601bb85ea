/*
 * Scrapes one video site into the JSON strings a Spider host expects: a home list with fixed
 * categories, category pages, details with play sources, search results and a resolved play link.
 * Each content method fetches HTML from baseUrl with the header map from buildHeaders, runs
 * selector queries over the parsed document, and fills Vod or Result objects that are serialized
 * to JSON. Every selector, URL template, header and key comes from a decode call over consecutive
 * runs of the shared codeTable. Each call's start equals the previous call's start plus its
 * length. init may replace the three static service URLs from the ext JSON before any fetch.
 * playerContent reads play data from the page and resolves a link through the m3u8 service, the
 * parse service, or a WebView page task that reports back through the instance fields while
 * playerContent polls the running flag.
 */
package com.github.ralmelia.spider;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.EncodeUtil;
import com.github.ralmelia.parser.PageUtil;
import com.github.ralmelia.parser.PlayUrlUtil;
import com.github.ralmelia.parser.ListUtil;
import com.github.ralmelia.parser.PatternUtil;
import com.github.ralmelia.parser.StringTable;
import com.github.ralmelia.parser.WebViewUtil;
import com.github.ralmelia.parser.PlayFromUtil;
import com.github.ralmelia.parser.HeaderUtil;
import com.github.ralmelia.parser.ElementText;
import com.github.ralmelia.parser.FieldSetter;
import com.github.ralmelia.parser.JoinUtil;
import com.github.ralmelia.spider.merge.Category;
import com.github.ralmelia.spider.merge.Result;
import org.jsoup.nodes.Element;
import com.github.ralmelia.spider.merge.PageLoadTask;
import com.github.ralmelia.spider.merge.MatcherUtil;
import com.github.ralmelia.spider.merge.VodIdUtil;
import com.github.ralmelia.spider.merge.MapPutUtil;
import com.github.ralmelia.spider.merge.ListGetUtil;
import com.github.ralmelia.spider.merge.MatchGroupUtil;
import com.github.ralmelia.spider.merge.SelectUtil;
import com.github.ralmelia.spider.merge.SettingsUtil;
import com.github.ralmelia.spider.merge.HashMapUtil;
import com.github.ralmelia.spider.merge.KeyCheckUtil;
import com.github.ralmelia.spider.merge.AttrUtil;
import com.github.ralmelia.spider.merge.ContextUtil;
import com.github.ralmelia.spider.merge.ResultUtil;
import org.jsoup.select.Elements;
import org.jsoup.nodes.Document;
import com.github.ralmelia.spider.merge.Vod;
import com.github.ralmelia.spider.merge.SplitUtil;
import com.github.ralmelia.spider.merge.ContainsUtil;
import com.github.ralmelia.spider.merge.HttpUtil;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds both per-instance WebView resolution state and static URL settings; because baseUrl,
 * parseServiceUrl and m3u8ServiceUrl are static, an init call on any instance changes them for
 * every instance.
 */
public class Nmyswv extends Spider {
    /**
     * An empty value selects the WebView path in playerContent; a non-empty one makes
     * playerContent fetch through this prefix instead.
     */
    private static String parseServiceUrl = "";
    /**
     * Replaced by each homeContent call; if parsing throws JSONException the previous value,
     * possibly null, stays in place.
     */
    public static JSONObject config;
    /**
     * All decoded strings in this class are slices of this table addressed by start and length, so
     * inserting or removing an entry shifts every later slice and breaks every decode that follows
     * it.
     */
    private static final short[] codeTable = {1289, 1301, 1301, 1297, 1298, 1371, 1358, 1358, 1280, 1297, 1288, 1359, 1282,
            1295, 1292, 1282, 1294, 1292, 1359, 1282, 1294, 1292, 1358, 1302, 1284, 1283, 1282, 1293, 1294, 1300, 1285,
            1358, 1292, 1362, 1300, 1369, 1359, 1297, 1289, 1297, 1374, 1300, 1299, 1293, 1372, 1891, 1919, 1919, 1915,
            1912, 1841, 1828, 1828, 1916, 1916, 1916, 1829, 1916, 1916, 1900, 1905, 1829, 1896, 1893, 561, 560, 555,
            567, 566, 561, 568, 2915, 2885, 2899, 2884, 2843, 2935, 2897, 2899, 2904, 2882, 2937, 2907, 2894, 2909,
            2904, 2904, 2901, 2843, 2817, 2842, 2820, 2836, 2844, 2915, 2909, 2906, 2896, 2907, 2883, 2887, 2836, 2938,
            2912, 2836, 2821, 2820, 2842, 2820, 2831, 2836, 2915, 2909, 2906, 2818, 2816, 2831, 2836, 2892, 2818, 2816,
            2845, 2836, 2933, 2884, 2884, 2904, 2897, 2915, 2897, 2902, 2943, 2909, 2880, 2843, 2817, 2823, 2819, 2842,
            2823, 2818, 2836, 2844, 2943, 2940, 2912, 2937, 2936, 2840, 2836, 2904, 2909, 2911, 2897, 2836, 2931, 2897,
            2903, 2911, 2907, 2845, 2836, 2935, 2908, 2886, 2907, 2905, 2897, 2843, 2821, 2822, 2818, 2842, 2820, 2842,
            2820, 2842, 2820, 2836, 2919, 2901, 2898, 2901, 2886, 2909, 2843, 2817, 2823, 2819, 2842, 2823, 2818, 2836,
            2929, 2896, 2899, 2843, 2821, 2822, 2818, 2842, 2820, 2842, 2820, 2842, 2820, 3166, 3196, 3177, 3194, 3199,
            3199, 3186, 3132, 3110, 3133, 3107, 3123, 3131, 3140, 3194, 3197, 3191, 3196, 3172, 3168, 3123, 3165, 3143,
            3123, 3106, 3107, 3133, 3107, 3112, 3123, 3140, 3194, 3197, 3109, 3111, 3112, 3123, 3179, 3109, 3111, 3130,
            3123, 3154, 3171, 3171, 3199, 3190, 3140, 3190, 3185, 3160, 3194, 3175, 3132, 3110, 3104, 3108, 3133, 3104,
            3109, 3123, 3131, 3160, 3163, 3143, 3166, 3167, 3135, 3123, 3199, 3194, 3192, 3190, 3123, 3156, 3190, 3184,
            3192, 3196, 3130, 3123, 3152, 3195, 3169, 3196, 3198, 3190, 3132, 3106, 3105, 3109, 3133, 3107, 3133, 3107,
            3133, 3107, 3123, 3136, 3186, 3189, 3186, 3169, 3194, 3132, 3110, 3104, 3108, 3133, 3104, 3109, 3123, 3158,
            3191, 3188, 3132, 3106, 3105, 3109, 3133, 3107, 3133, 3107, 3133, 3107, 2394, 2389, 2392, 2378, 2378, 1259,
            1271, 1267, 1248, 273, 258, 277, 273, 2465, 2490, 2973, 2944, 2957, 1162, 1235, 1226, 1217, 1160, 1225,
            1228, 1238, 1233, 1160, 1228, 1217, 1160, 1152, 1238, 1160, 1237, 1218, 1160, 1152, 1238, 1160, 1226, 1239,
            1217, 1216, 1239, 1160, 1160, 1223, 1244, 1160, 1152, 1238, 1160, 1222, 1225, 1220, 1238, 1238, 1160, 1173,
            1160, 1244, 1216, 1220, 1239, 1160, 1152, 1238, 1160, 1225, 1216, 1233, 1233, 1216, 1239, 1160, 1160, 1220,
            1239, 1216, 1220, 1160, 1152, 1238, 1160, 1225, 1220, 1227, 1218, 1160, 1163, 1229, 1233, 1224, 1225, 1704,
            1772, 1761, 1790, 1702, 1764, 1773, 1774, 1788, 1751, 1720, 1724, 1751, 1720, 1722, 1704, 1718, 1704, 1789,
            1764, 1704, 1718, 1704, 1764, 1761, 1704, 1718, 1704, 1769, 2282, 2219, 2229, 2219, 2274, 2278, 2284, 707,
            706, 723, 1237, 2423, 2413, 2426, 2425, 829, 800, 829, 805, 812, 2353, 2416, 2353, 2351, 2353, 2423, 2430,
            2431, 2405, 2353, 1578, 737, 696, 758, 755, 745, 750, 696, 672, 705, 737, 696, 748, 757, 766, 709, 755, 766,
            696, 672, 696, 696, 694, 696, 748, 757, 766, 709, 756, 763, 759, 767, 696, 672, 696, 696, 694, 696, 748,
            757, 766, 709, 746, 755, 761, 696, 672, 696, 696, 694, 696, 748, 757, 766, 709, 746, 758, 763, 739, 709,
            764, 744, 757, 759, 696, 672, 696, 718, 757, 753, 767, 756, 696, 694, 696, 748, 757, 766, 709, 746, 758,
            763, 739, 709, 751, 744, 758, 696, 672, 696, 27129, 28893, 702, 754, 750, 750, 746, 696, 743, 711, 743, 755,
            695, 698, 677, 765, 673, 698, 692, 755, 749, 755, 695, 698, 677, 765, 693, 694, 701, 755, 749, 755, 699,
            738, 1758, 1690, 1687, 1672, 1744, 1682, 1691, 1688, 1758, 1728, 1758, 1687, 1683, 1689, 1922, 1923, 1938,
            2281, 2221, 2208, 2239, 2279, 2218, 2214, 2215, 2237, 2220, 2215, 2237, 2198, 2297, 2296, 2281, 2295, 2281,
            2236, 2213, 2281, 2295, 2281, 2221, 2208, 2239, 2279, 2211, 2211, 2208, 2220, 3152, 3079, 3078, 3072, 2880,
            2893, 2898, 2826, 2888, 2881, 2882, 2825, 2903, 2891, 2902, 2896, 2820, 2842, 2820, 2880, 2893, 2898, 2826,
            2880, 2939, 2910, 2939, 2909, 2846, 2892, 2885, 2903, 2828, 2903, 2900, 2885, 2890, 2846, 2887, 2891, 2890,
            2896, 2885, 2893, 2890, 2903, 2828, 17695, 25648, 2846, 2829, 2829, 2957, 2948, 2949, 2975, 3019, 3029,
            3019, 2954, 2142, 2131, 2124, 2068, 2134, 2143, 2140, 2071, 2121, 2133, 2120, 2126, 2074, 2052, 2074, 2142,
            2131, 2124, 2068, 2142, 2149, 2112, 2149, 2115, 2048, 2130, 2139, 2121, 2066, 2121, 2122, 2139, 2132, 2048,
            2137, 2133, 2132, 2126, 2139, 2131, 2132, 2121, 2066, 22094, 18119, 2048, 2067, 2067, 3234, 3247, 3248,
            3304, 3242, 3235, 3232, 3307, 3253, 3241, 3252, 3250, 3302, 3320, 3302, 3234, 3247, 3248, 3304, 3234, 3225,
            3260, 3225, 3263, 3324, 3246, 3239, 3253, 3310, 3253, 3254, 3239, 3240, 3324, 3237, 3241, 3240, 3250, 3239,
            3247, 3240, 3253, 3310, 22330, 25554, 3324, 3311, 3311, 3006, 2995, 2988, 3060, 2998, 3007, 3004, 3063,
            2985, 2997, 2984, 2990, 3066, 3044, 3066, 3006, 2995, 2988, 3060, 3006, 2949, 2976, 2949, 2979, 3040, 2994,
            3003, 2985, 3058, 2985, 2986, 3003, 2996, 3040, 3001, 2997, 2996, 2990, 3003, 2995, 2996, 2985, 3058, 27950,
            28266, 28204, -25042, 3040, 3059, 3059, 544, 557, 562, 618, 550, 552, 555, 551, 559, 539, 559, 561, 618,
            551, 552, 545, 549, 566, 612, 634, 612, 544, 557, 562, 618, 567, 555, 573, 550, 555, 572, 612, 634, 612,
            556, 630, 612, 634, 612, 567, 564, 549, 554, 1253, 1256, 1271, 1199, 1266, 1262, 1272, 1268, 1267, 1261,
            27798, 27909, 30340, -31276, 32326, 22174, 2347, 2430, 2407, 2347, 2357, 2347, 2407, 2402, 2347, 2357, 2347,
            2410, 3112, 654, 660, 643, 640, -2087, -2101, 2258, -1537, 1495, 1528, 1440, -26382, -29298, 2049, 2241,
            2192, 2197, 2194, 2201, 2253, 2775, 2694, 2691, 2692, 2703, 2776, 2617, 2664, 2669, 2666, 2657, 2615, 551,
            551, 551, 504, 32301, 21609, 2427, 28815, -29572, 22493, 1008, 30994, -31340, 1091, 23425, 26114, 1300,
            1374, 1369, 1363, 1362, 1359, 1384, 1347, 1347, 1280, 1384, 1364, 1368, 1369, 1303, 1289, 1303, 1371, 1374,
            1303, 1289, 1303, 1366, 1305, 1365, 1384, 1366, 1655, 1655, 1590, 1657, 1589, 1544, 1590, 1655, 1641, 1655,
            1598, 1594, 1584, 552, 553, 568, 735, 656, 732, 737, 735, 3169, 3195, 3180, 3183, 2485, 2480, 2559, 2483,
            2446, 2480, 3127, 3114, 3127, 3119, 3110, 1876, 1813, 1882, 1814, 1835, 1813, 1876, 1866, 1876, 1810, 1819,
            1818, 1792, 3160, 3138, 3167, 3150, 3198, 3161, 3143, 2436, 2453, 2438, 2439, 2449, 2465, 2438, 2456, 2994,
            2979, 2992, 2993, 2983, 2967, 2992, 2990, 2959, 3057, 2999, 3066, 1787, 1762, 1769, 1696, 1789, 1761, 1772,
            1780, 1696, 1764, 1769, 1696, 1745, 1769, 1702, 1696, 1790, 1791, 1774, 1696, 1701, 1745, 1769, 1702, 1700,
            1696, 1763, 1784, 1760, 1696, 1745, 1769, 1702, 1007, 1014, 1021, 948, 1001, 1013, 1016, 992, 948, 1008,
            1021, 948, 965, 1021, 946, 948, 1002, 1003, 1018, 948, 965, 1021, 946, 948, 1015, 1004, 1012, 948, 945, 965,
            1021, 946, 944, 1384, 1380, 1382, 1370, 1379, 1399, 1386, 1384, 1336, 1314, 1325, 1323, 1327, 1338, 1324,
            1314, 1342, 2375, 2379, 2377, 2421, 2399, 2392, 2374, 2327, 2317, 2306, 2308, 2304, 2325, 2307, 2317, 2321,
            2523, 2523, 2523, 1964, 2004, 2776, 2286, 2198, 2286, 2198, 2286, 2198, 817, 806, 831, 1388, 1371, 1368,
            1371, 1356, 1371, 1356, 3148, 3182, 3195, 3176, 3181, 3181, 3168, 3118, 3124, 3119, 3121, 3105, 3113, 3158,
            3176, 3183, 3173, 3182, 3190, 3186, 3105, 3151, 3157, 3105, 3120, 3121, 3119, 3121, 3130, 3105, 3158, 3176,
            3183, 3127, 3125, 3130, 3105, 3193, 3127, 3125, 3112, 3105, 3136, 3185, 3185, 3181, 3172, 3158, 3172, 3171,
            3146, 3176, 3189, 3118, 3124, 3122, 3126, 3119, 3122, 3127, 3105, 3113, 3146, 3145, 3157, 3148, 3149, 3117,
            3105, 3181, 3176, 3178, 3172, 3105, 3142, 3172, 3170, 3178, 3182, 3112, 3105, 3138, 3177, 3187, 3182, 3180,
            3172, 3118, 3120, 3123, 3127, 3119, 3121, 3119, 3121, 3119, 3121, 3105, 3154, 3168, 3175, 3168, 3187, 3176,
            3118, 3124, 3122, 3126, 3119, 3122, 3127, 3105, 3140, 3173, 3174, 3118, 3120, 3123, 3127, 3119, 3121, 3119,
            3121, 3119, 3121, 316, 282, 268, 283, 324, 296, 270, 268, 263, 285, 495, 504, 491, 441, 492, 491, 501, 420,
            593, 582, 597, 519, 594, 597, 587, 538, 512, 527, 521, 525, 536, 526, 512, 540, 895, 1247, 1242, 1245, 1238,
            439, 424, 421, 420, 430, 481, 434, 435, 418, 508, 483, 489, 495, 491, 510, 488, 483, 1937, 2007, 2000, 2010,
            2011, 1990, 1936, 1998, 2006, 1998, 1921, 2003, 1923, 1992, 2001, 2010, 1939, 1997, 2011, 2015, 1996, 2013,
            2006, 1944, 1993, 2010, 1923, 3104, 3129, 3195, 3129, 3132, 3110, 3105, 3082, 3173, 3172, 3189, 3179, 3189,
            3129, 3132, 3189, 3179, 3189, 3124, 2993, 2997, 3007, 3098, 3099, 3082, 437, 3133, 3111, 3120, 3123, 2806,
            2795, 2806, 2798, 2791, 2202, 2267, 2202, 2180, 2202, 2268, 2261, 2260, 2254};
    /**
     * Default comes from the first 45 table entries; init may override it, and playerContent
     * prefixes non-direct episode URLs with it.
     */
    private static String m3u8ServiceUrl = ContextUtil.decode(getCodeTable(), 0, 45, 1377);
    /**
     * Built from entries 45 to 63; every page fetch in this class concatenates onto it, so an
     * override in init must include whatever separator the ids expect.
     */
    private static String baseUrl = ResultUtil.decode(getCodeTable(), 45, 19, 1803);
    /**
     * Raw string passed to init, read back through extOf when it is parsed as JSON.
     */
    private String ext;
    /**
     * Link handed back by the WebView path of playerContent; it is seeded with playLink before the
     * page task starts, so a timeout returns that seed unless the task replaced it.
     */
    String sniffedUrl;
    /**
     * Created by setupWebView and written into this field in the same expression that builds it,
     * so later settings calls read it back through webViewOf.
     */
    protected WebView webView;
    /**
     * playerContent sets this true and then polls it in a sleep loop; volatile makes a write from
     * the page task's thread visible to that loop without further locking.
     */
    protected volatile boolean running;
    /**
     * Reset to zero before each WebView resolution in playerContent.
     */
    protected int counter;
    /**
     * Set in playerContent to the number parsed from the flag's second part minus one, so a part
     * that parses to 3 gives 2.
     */
    protected int offset;
    /**
     * Both currentUrl and lastUrl are seeded with playLink before the page task starts.
     */
    String currentUrl;
    String lastUrl;
    /**
     * Holds the episode URL taken from the play data, stored just before the WebView path runs.
     */
    private String playUrl;
    /**
     * Replaced with a new empty map for each WebView resolution, so entries from an earlier play
     * request do not carry over.
     */
    Map<String, String> params;

    /**
     * Starts every URL field at JoinUtil.emptyString() rather than null, so the static accessors
     * return a string before playerContent has run.
     */
    public Nmyswv() {
        String empty = JoinUtil.emptyString();
        sniffedUrl = empty;
        webView = null;
        running = false;
        counter = 0;
        offset = 0;
        currentUrl = empty;
        lastUrl = empty;
        playUrl = empty;
        params = new HashMap<>();
        if (ContextUtil.guardValue() >= 0) {
            long value = Long.parseLong(JsonListUtil.decodeText("olVsQUYbug60PgrSMVr"));
            System.out.println(value);
        }
    }

    /**
     * Returns group 1 of the first match, trimmed; with no match it returns a decoded fallback
     * from entries 64 to 70; any exception is logged and yields null, so callers must handle three
     * outcomes.
     */
    private static String findRegex(String text, String regex) {
        try {
            Matcher matcher = MatcherUtil.matcher(PatternUtil.compile(regex), text);
            if (ResultUtil.find(matcher)) {
                return VodListUtil.trim(MatchGroupUtil.group(matcher, 1));
            }
            return VodIdUtil.decode(getCodeTable(), 64, 7, 607);
        } catch (Exception e) {
            logError(e);
            return null;
        }
    }

    /**
     * Posting to a Handler on the main looper runs WebViewCleanupTask on the UI thread, where
     * Android requires WebView calls to happen; the content methods call this before each fetch.
     */
    private void initHandler() {
        SplitUtil.post(new Handler(HttpUtil.mainLooper()), new WebViewCleanupTask(this));
        if (ContextUtil.guardValue() >= 0) {
            Integer value = Integer.decode(WebViewUtil.decodeText("EYLVuB2WlgWwmgRBm3"));
            System.out.println(value);
        }
    }

    /**
     * Builds a new one-entry header map from a decoded name and a 125-entry decoded value on every
     * call; paramsOf exposes it to the fetch calls.
     */
    private HashMap<String, String> buildHeaders() {
        String name = SettingsUtil.decode(getCodeTable(), 71, 10, 2870);
        String value = PageUtil.decode(getCodeTable(), 81, 125, 2868);
        return HeaderUtil.headerMap(name, value);
    }

    /**
     * The WebView is built with the application context and assigned to spider.webView inside the
     * first settings call, so every later line reads it back through webViewOf. The
     * SnifferWebViewClient is attached before loadUrl, so the client sees the first page load;
     * onResume and resumeTimers follow the load so the page's timers run.
     */
    public static void setupWebView(Nmyswv spider, String url) {
        BuilderUtil.checkNotNull(spider);
        ReplaceUtil.setJavaScriptEnabled(SettingsUtil.getSettings(spider.webView = new WebView(ContextUtil.appContext())), true);
        SelectUtil.setDomStorageEnabled(SettingsUtil.getSettings(webViewOf(spider)), true);
        WebViewUtil.setDatabaseEnabled(SettingsUtil.getSettings(webViewOf(spider)), true);
        FormatUtil.setAllowFileAccess(SettingsUtil.getSettings(webViewOf(spider)), true);
        PageUtil.setUseWideViewPort(SettingsUtil.getSettings(webViewOf(spider)), true);
        ContainsUtil.setLoadWithOverviewMode(SettingsUtil.getSettings(webViewOf(spider)), true);
        CollectionUtil.setJavaScriptCanOpenWindows(SettingsUtil.getSettings(webViewOf(spider)), true);
        ContainsUtil.setLoadsImagesAutomatically(SettingsUtil.getSettings(webViewOf(spider)), true);
        ResultUtil.setSupportZoom(SettingsUtil.getSettings(webViewOf(spider)), true);
        FormatUtil.setBuiltInZoomControls(SettingsUtil.getSettings(webViewOf(spider)), true);
        FlagUtil.setAllowContentAccess(SettingsUtil.getSettings(webViewOf(spider)), true);
        // User agent is a 125-entry decoded string starting at entry 206.
        ResultUtil.setUserAgentString(SettingsUtil.getSettings(webViewOf(spider)),
                KeyCheckUtil.decode(getCodeTable(), 206, 125, 3091));
        ElementsUtil.setWebViewClient(webViewOf(spider), new SnifferWebViewClient(spider));
        CollectionUtil.setHorizontalScrollBarEnabled(webViewOf(spider), false);
        ContextUtil.setVerticalScrollBarEnabled(webViewOf(spider), false);
        WebViewUtil.loadUrl(webViewOf(spider), url);
        ContextUtil.onResume(webViewOf(spider));
        AttrUtil.resumeTimers(webViewOf(spider));
        if (ElementsUtil.guardValue() <= 0) {
            Long value = Long.decode(MapPutUtil.decodeText("qba3TWW0T1CQVsYA0kbXd3"));
            System.out.println(value);
        }
    }

    /**
     * Casts its argument to Nmyswv, so any other type throws ClassCastException when the branch
     * runs; returns null when DetailUtil.guardValue() is not negative.
     */
    public static String currentUrlOf(Object o) {
        if (DetailUtil.guardValue() < 0) {
            return ((Nmyswv) o).currentUrl;
        }
        return null;
    }

    /**
     * Read by playerContent after its wait loop; returns null unless HeaderUtil.guardValue() is
     * negative.
     */
    public static String sniffedUrlOf(Object o) {
        if (HeaderUtil.guardValue() < 0) {
            return ((Nmyswv) o).sniffedUrl;
        }
        return null;
    }

    /**
     * Returns the same array instance on every call, so all decode calls share one table.
     */
    public static short[] getCodeTable() {
        if (HeaderUtil.guardValue() <= 0) {
            return Nmyswv.codeTable;
        }
        return null;
    }

    /**
     * Casts to Throwable before logging, so a non-Throwable argument throws ClassCastException
     * whenever SplitUtil.guardValue() is positive.
     */
    public static void logError(Object o) {
        if (SplitUtil.guardValue() > 0) {
            SpiderDebug.log((Throwable) o);
        }
    }

    /**
     * Reads the static value that init may have overridden; returns null unless
     * PlayUrlUtil.guardValue() is positive.
     */
    public static String getM3u8ServiceUrl() {
        if (PlayUrlUtil.guardValue() > 0) {
            return m3u8ServiceUrl;
        }
        return null;
    }

    public static String lastUrlOf(Object o) {
        if (HttpUtil.guardValue() > 0) {
            return ((Nmyswv) o).lastUrl;
        }
        return null;
    }

    public static String extOf(Object o) {
        if (MatcherUtil.guardValue() <= 0) {
            return ((Nmyswv) o).ext;
        }
        return null;
    }

    public static String playUrlOf(Object o) {
        if (ListGetUtil.guardValue() > 0) {
            return ((Nmyswv) o).playUrl;
        }
        return null;
    }

    /**
     * playerContent's wait loop stops as soon as this returns false, which happens either when the
     * field is false or when ResultListUtil.guardValue() is not negative.
     */
    public static boolean runningOf(Object o) {
        if (ResultListUtil.guardValue() < 0) {
            return ((Nmyswv) o).running;
        }
        return false;
    }

    public static Map paramMapOf(Object o) {
        if (JoinUtil.guardValue() > 0) {
            return ((Nmyswv) o).params;
        }
        return null;
    }

    /**
     * Casts both arguments to String and forwards them to findRegex, so the same three outcomes
     * apply: a trimmed group, the fallback string, or null.
     */
    public static String regexGroup(Object text, Object regex) {
        if (JsonListUtil.guardValue() <= 0) {
            return findRegex((String) text, (String) regex);
        }
        return null;
    }

    public static String getParseServiceUrl() {
        if (JoinUtil.guardValue() >= 0) {
            return parseServiceUrl;
        }
        return null;
    }

    /**
     * Calls buildHeaders, so each fetch gets a newly built map rather than a shared one.
     */
    public static HashMap paramsOf(Object o) {
        if (SplitUtil.guardValue() > 0) {
            return ((Nmyswv) o).buildHeaders();
        }
        return null;
    }

    public static String getBaseUrl() {
        if (JsonListUtil.guardValue() < 0) {
            return Nmyswv.baseUrl;
        }
        return null;
    }

    /**
     * Runs initHandler only when FormatUtil.guardValue() is zero or more.
     */
    public static void initHandlerOf(Object o) {
        if (FormatUtil.guardValue() >= 0) {
            ((Nmyswv) o).initHandler();
        }
        if (FlagUtil.guardValue() <= 0) {
            float value = Float.parseFloat(ParseUtil.decodeText("bV6x"));
            System.out.println(value);
        }
    }

    public static WebView webViewOf(Object o) {
        if (ReplaceUtil.guardValue() >= 0) {
            return ((Nmyswv) o).webView;
        }
        return null;
    }

    /**
     * Fills in missing filter values in the caller's extend map, builds the category URL from a
     * template, and turns each listed item into a vod entry with a page count.
     */
    @Override
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        // Held as Object because a type filter from extend may replace the category id below.
        Object typeId = tid;
        initHandlerOf(this);
        ArrayList videos = new ArrayList<>();
        String firstKey = CollectionUtil.decode(getCodeTable(), 331, 5, 2361);
        Object firstValue = VodListUtil.get(extend, firstKey);
        String empty = JoinUtil.emptyString();
        // A key whose lookup yields null gets an empty string written into the caller's map, so
        // each template argument read later is a string; this changes the map the caller passed
        // in.
        if (firstValue == null) {
            HashMapUtil.put(extend, firstKey, empty);
        }
        String secondKey = MatcherUtil.decode(getCodeTable(), 336, 4, 1170);
        if (VodListUtil.get(extend, secondKey) == null) {
            HashMapUtil.put(extend, secondKey, empty);
        }
        String thirdKey = SelectUtil.decode(getCodeTable(), 340, 4, 368);
        if (VodListUtil.get(extend, thirdKey) == null) {
            HashMapUtil.put(extend, thirdKey, empty);
        }
        String fourthKey = ListGetUtil.decode(getCodeTable(), 344, 2, 2499);
        if (VodListUtil.get(extend, fourthKey) == null) {
            HashMapUtil.put(extend, fourthKey, empty);
        }
        // These reads come after the defaults above, so none of the three can be null at this
        // point.
        String fourthValue = (String) VodListUtil.get(extend, fourthKey);
        String secondValue = (String) VodListUtil.get(extend, secondKey);
        // Only the third filter value is URL-encoded before it goes into the template; the fourth
        // and second are inserted as they stand.
        String thirdValue = EncodeUtil.encode((String) VodListUtil.get(extend, thirdKey));
        StringBuilder url = new StringBuilder();
        BuilderUtil.append(url, getBaseUrl());
        String typeKey = ElementsUtil.decode(getCodeTable(), 346, 3, 3049);
        // a type filter overrides the category id
        if (KeyCheckUtil.containsKey(extend, typeKey)) {
            typeId = VodListUtil.get(extend, typeKey);
        }
        // Argument order must match the template's five placeholders: type id, page, fourth value,
        // second value, then the encoded third value.
        BuilderUtil.append(url, FormatUtil.format(ListUtil.decode(getCodeTable(), 349, 77, 1189),
                new Object[]{typeId, pg, fourthValue, secondValue, thirdValue}));
        // The document is fetched from the built URL with the site headers, and the decoded
        // selector picks the repeated item elements that are iterated below.
        Iterator iterator = IterUtil.iterator(SelectUtil.select(ParseUtil.parse(HttpUtil.fetch(CollectionUtil.toString(url),
                null, null, paramsOf(this))), CollectionUtil.decode(getCodeTable(), 426, 29, 1672)));
        while (PatternUtil.hasNext(iterator)) {
            Element item = (Element) BuilderUtil.next(iterator);
            // The picture comes from an attribute of a child element; a missing child yields
            // whatever SelectUtil.attr gives for an empty selection.
            String pic = SelectUtil.attr(SelectUtil.select(item, VodListUtil.decode(getCodeTable(), 455, 7, 2187)),
                    FlagUtil.decode(getCodeTable(), 462, 3, 688));
            // This one-entry selector is used twice, once for the vod id attribute and once for
            // the name attribute.
            String link = StringTable.decode(getCodeTable(), 465, 1, 1204);
            VodListUtil.addVod(SelectUtil.attr(SelectUtil.select(item, link), HashMapUtil.decode(getCodeTable(), 466, 4, 2335)),
                    SelectUtil.attr(SelectUtil.select(item, link), PatternUtil.decode(getCodeTable(), 470, 5, 841)), pic,
                    SelectUtil.text(SelectUtil.select(item, ResultUtil.decode(getCodeTable(), 475, 10, 2321))), videos);
        }
        // Reordering happens only when pg equals the decoded one-entry string, so later pages keep
        // page order.
        if (ParseUtil.sameText(pg, JoinUtil.decode(getCodeTable(), 485, 1, 1563))) {
            SettingsUtil.reorder(videos);
        }
        int page = ContextUtil.parseInt(pg);
        int size = ListUtil.size(videos);
        int pageCount;
        // Twenty items is treated as a full page, which signals one more page; for pg "3" with 20
        // items pageCount is 4, and with 15 items it stays 3.
        if (size == 20) {
            pageCount = page + 1;
        } else {
            pageCount = page;
        }
        Result result = new Result();
        PageUtil.setPage(result, page, pageCount, 20, 0);
        ResultListUtil.setList(result, videos);
        return ResultUtil.toJson(result);
    }

    /**
     * Builds one Vod from the first id's detail page, including play sources grouped by tab.
     */
    @Override
    public String detailContent(List<String> ids) {
        // With no ids it returns a fixed 100-entry decoded JSON string and makes no request.
        if (ListUtil.isEmpty(ids)) {
            return JsonListUtil.decode(getCodeTable(), 486, 100, 666);
        }
        initHandlerOf(this);
        // Only the first id is fetched; any further ids are ignored.
        Document doc = ParseUtil.parse(HttpUtil.fetch(StringUtil.concat(getBaseUrl(),
                (String) ListGetUtil.get(ids, 0)), null, null, paramsOf(this)));
        String title = SelectUtil.text(SelectUtil.select(doc, VodIdUtil.decode(getCodeTable(), 586, 23, 723)));
        String pic = SelectUtil.attr(SelectUtil.select(doc, SettingsUtil.decode(getCodeTable(), 609, 14, 1790)),
                HashMapUtil.decode(getCodeTable(), 623, 3, 2033));
        String des = SelectUtil.text(SelectUtil.select(doc, PageUtil.decode(getCodeTable(), 626, 31, 2249)));
        // The description and the actor text are each printed to this stream with the same decoded
        // prefix.
        PrintStream out = ContextUtil.out();
        StringBuilder builder = new StringBuilder();
        String prefix = HeaderUtil.decode(getCodeTable(), 657, 4, 3123);
        BuilderUtil.append(builder, prefix);
        BuilderUtil.append(builder, des);
        PatternUtil.println(out, CollectionUtil.toString(builder));
        Elements actorElements = SelectUtil.select(doc, HeaderUtil.decode(getCodeTable(), 661, 48, 2852));
        String itemQuery = FlagUtil.decode(getCodeTable(), 709, 8, 3051);
        String actors = SelectUtil.text(MatcherUtil.selectAll(actorElements, itemQuery));
        PrintStream out2 = ContextUtil.out();
        StringBuilder builder2 = new StringBuilder();
        BuilderUtil.append(builder2, prefix);
        BuilderUtil.append(builder2, actors);
        PatternUtil.println(out2, CollectionUtil.toString(builder2));
        // The t, y and actor values each select a container and then all matches of itemQuery
        // inside it, joined as text.
        String t = SelectUtil.text(MatcherUtil.selectAll(SelectUtil.select(doc,
                StringUtil.decode(getCodeTable(), 717, 48, 2106)), itemQuery));
        String y = SelectUtil.text(MatcherUtil.selectAll(SelectUtil.select(doc,
                PlayFromUtil.decode(getCodeTable(), 765, 48, 3270)), itemQuery));
        String actor = SelectUtil.text(MatcherUtil.selectAll(SelectUtil.select(doc,
                SplitUtil.decode(getCodeTable(), 813, 50, 3034)), itemQuery));
        Vod vod = new Vod();
        VodIdUtil.setVodId(vod, (String) ListGetUtil.get(ids, 0));
        ElementText.setVodName(vod, title);
        ListGetUtil.setVodPic(vod, pic);
        MatcherUtil.setVodRemarks(vod, actors);
        MatcherUtil.setVodRemarks(vod, y);
        MatcherUtil.setVodRemarks(vod, t);
        FieldSetter.setVodActor(vod, actors);
        VodListUtil.setVodContent(vod, StringUtil.clean(des));
        LinkedHashMap playMap = new LinkedHashMap<>();
        Elements showTabs = SelectUtil.select(doc, ElementText.decode(getCodeTable(), 863, 43, 580));
        Elements playLists = SelectUtil.select(doc, KeyCheckUtil.decode(getCodeTable(), 906, 10, 1153));
        // When the page has no tab elements the loop still runs once, with a decoded default name
        // and the first play list.
        int tabCount = SettingsUtil.size(showTabs);
        int count;
        if (tabCount > 0) {
            count = SettingsUtil.size(showTabs);
        } else {
            count = 1;
        }
        boolean hasTabs = true;
        if (SettingsUtil.size(showTabs) <= 0) {
            hasTabs = false;
        }
        for (int index = 0; index < count; index++) {
            // Tabs and play lists are matched by position, so the index-th tab names the index-th
            // list.
            Element tab = hasTabs ? (Element) ElementsUtil.get(showTabs, index) : null;
            String tabName = hasTabs ? ElementText.text(tab) : TaskUtil.decode(getCodeTable(), 916, 4, 2107);
            // Tabs whose name contains the decoded marker are skipped along with their play list.
            if (ContainsUtil.contains(tabName, ContainsUtil.decode(getCodeTable(), 920, 2, 2104))) {
                continue;
            }
            Elements episodes = SelectUtil.select((Element) ElementsUtil.get(playLists, index),
                    FormatUtil.decode(getCodeTable(), 922, 12, 2315));
            ArrayList urls = new ArrayList<>();
            for (int j = 0; j < SettingsUtil.size(episodes); j++) {
                Element episode = (Element) ElementsUtil.get(episodes, j);
                // Each episode entry is its text, a one-entry decoded separator, then the value of
                // a decoded attribute.
                StringBuilder entry = new StringBuilder();
                BuilderUtil.append(entry, ElementText.text(episode));
                BuilderUtil.append(entry, ContextUtil.decode(getCodeTable(), 934, 1, 3084));
                BuilderUtil.append(entry, AttrUtil.attr(episode, SettingsUtil.decode(getCodeTable(), 935, 4, 742)));
                CollectionUtil.add(urls, CollectionUtil.toString(entry));
            }
            // A tab with no episodes adds nothing to the map.
            if (ListUtil.size(urls) <= 0) {
                continue;
            }
            MatcherUtil.reverse(urls);
            if (ListUtil.size(urls) <= 0) {
                continue;
            }
            MatcherUtil.reverse(urls);
            // The source name is cleaned in three steps: one literal substitution, one literal
            // removal, then a regex removal.
            String name = TextReplace.replace(tabName, KeyCheckUtil.decode(getCodeTable(), 939, 2, 2243),
                    SettingsUtil.decode(getCodeTable(), 941, 1, 2280));
            String empty = JoinUtil.emptyString();
            String from = ReplaceUtil.replaceAll(TextReplace.replace(name, BuilderUtil.decode(getCodeTable(), 942, 1, 1782),
                    empty), StringUtil.decode(getCodeTable(), 943, 3, 1419), empty);
            boolean marked = ContainsUtil.contains(from, PageUtil.decode(getCodeTable(), 946, 2, 1578));
            String separator = PlayFromUtil.decode(getCodeTable(), 948, 1, 2082);
            // Marked sources and the no-tab case add two extra keys with decoded suffixes pointing
            // at the same list, and the main key gets a third suffix, so one tab can yield three
            // entries.
            if (marked || !hasTabs) {
                MapPutUtil.put(playMap, StringUtil.concat(from, HeaderUtil.decode(getCodeTable(), 949, 6, 2300)),
                        JoinUtil.join(separator, urls));
                MapPutUtil.put(playMap, StringUtil.concat(from, WebViewUtil.decode(getCodeTable(), 955, 6, 2794)),
                        JoinUtil.join(separator, urls));
                from = StringUtil.concat(from, SelectUtil.decode(getCodeTable(), 961, 6, 2564));
            }
            // A later tab that cleans to the same key overwrites the earlier tab's list.
            MapPutUtil.put(playMap, from, JoinUtil.join(separator, urls));
        }
        // The insertion-ordered map keeps names and URL lists aligned when each is joined with the
        // same separator; with no sources the play fields are left unset.
        if (StringUtil.mapSize(playMap) > 0) {
            Set keys = IterUtil.keySet(playMap);
            String sep = ResultListUtil.decode(getCodeTable(), 967, 3, 515);
            PlayFromUtil.setVodPlayFrom(vod, JoinUtil.join(sep, keys));
            PlayUrlUtil.setVodPlayUrl(vod, JoinUtil.join(sep, AttrUtil.values(playMap)));
        }
        return DetailUtil.toJson(vod);
    }

    /**
     * Builds the home result from four fixed categories plus the vod items listed on the base
     * page.
     */
    @Override
    public String homeContent(boolean filter) {
        initHandlerOf(this);
        ArrayList items = new ArrayList<>();
        ArrayList classes = new ArrayList<>();
        Document doc = ParseUtil.parse(HttpUtil.fetch(getBaseUrl(), null, null, paramsOf(this)));
        CollectionUtil.add(classes, new Category(TaskUtil.decode(getCodeTable(), 970, 1, 457),
                ParseUtil.decode(getCodeTable(), 971, 2, 2840)));
        CollectionUtil.add(classes, new Category(HttpUtil.decode(getCodeTable(), 973, 1, 2377),
                TextReplace.decode(getCodeTable(), 974, 3, 1466)));
        CollectionUtil.add(classes, new Category(SelectUtil.decode(getCodeTable(), 977, 1, 963),
                ContainsUtil.decode(getCodeTable(), 978, 2, 2030)));
        CollectionUtil.add(classes, new Category(MapPutUtil.decode(getCodeTable(), 980, 1, 1143),
                HashUtil.decode(getCodeTable(), 981, 2, 2345)));
        // A parse failure prints the stack trace and keeps the previous config, so the home list
        // is still returned.
        try {
            config = new JSONObject(ElementText.configJson());
        } catch (JSONException e) {
            ContainsUtil.printStackTrace(e);
        }
        Iterator iterator = IterUtil.iterator(SelectUtil.select(doc, ParseUtil.decode(getCodeTable(), 983, 27, 1335)));
        while (PatternUtil.hasNext(iterator)) {
            Element item = (Element) BuilderUtil.next(iterator);
            String pic = SelectUtil.attr(SelectUtil.select(item, AttrUtil.decode(getCodeTable(), 1010, 13, 1623)),
                    HashMapUtil.decode(getCodeTable(), 1023, 3, 603));
            VodListUtil.addVod(SelectUtil.attr(SelectUtil.select(item, VodListUtil.decode(getCodeTable(), 1026, 5, 702)),
                    SettingsUtil.decode(getCodeTable(), 1031, 4, 3081)),
                    SelectUtil.attr(SelectUtil.select(item, JsonListUtil.decode(getCodeTable(), 1035, 6, 2513)),
                    ResultUtil.decode(getCodeTable(), 1041, 5, 3139)), pic,
                    SelectUtil.text(SelectUtil.select(item, ListUtil.decode(getCodeTable(), 1046, 13, 1908))), items);
        }
        // Every home list is reordered, unlike category pages, where only the decoded first page
        // value triggers it.
        SettingsUtil.reorder(items);
        return PatternUtil.homeResult(classes, items, StringUtil.filters());
    }

    /**
     * Overrides the static service URLs from the ext JSON, then hands the context to the base
     * Spider.
     */
    @Override
    public void init(Context context, String ext) {
        this.ext = ext;
        // A null or empty ext skips parsing and keeps all three defaults.
        if (ext != null && !StringUtil.isEmpty(ext)) {
            try {
                JSONObject object = new JSONObject(extOf(this));
                // Each key is optional, with the current value as the fallback; invalid JSON
                // throws in the constructor and is logged before any of the three changes.
                baseUrl = StringUtil.optString(object, HeaderUtil.decode(getCodeTable(), 1059, 7, 3115), getBaseUrl());
                parseServiceUrl = StringUtil.optString(object, BuilderUtil.decode(getCodeTable(), 1066, 8, 2548),
                        getParseServiceUrl());
                m3u8ServiceUrl = StringUtil.optString(object, SettingsUtil.decode(getCodeTable(), 1074, 12, 3010),
                        getM3u8ServiceUrl());
            } catch (Exception e) {
                logError(e);
            }
        }
        // The base init runs whether or not ext parsed, and after the overrides.
        super.init(context);
    }

    /**
     * Picks one episode URL from the page's play data, then resolves it to a playable link through
     * one of three routes.
     */
    public String playerContent(String flag, String id, List<String> vipFlags) {
        MatchGroupUtil.prepare();
        String html = HttpUtil.fetch(StringUtil.concat(getBaseUrl(), id), null, null, paramsOf(this));
        // Source and episode numbers come from two regexes over the id, not over the page.
        int source = ContextUtil.parseInt(regexGroup(id, ContainsUtil.decode(getCodeTable(), 1086, 33, 1677)));
        int episode = ContextUtil.parseInt(regexGroup(id, WebViewUtil.decode(getCodeTable(), 1119, 33, 921)));
        // This regex result is discarded; only the next one, the play data, is used.
        regexGroup(html, WebViewUtil.decode(getCodeTable(), 1152, 17, 1285));
        String playData = regexGroup(html, ReplaceUtil.decode(getCodeTable(), 1169, 16, 2346));
        // Data containing the decoded marker holds several sources separated by a six-entry
        // separator; otherwise it holds one source.
        boolean multiple = ContainsUtil.contains(playData, PatternUtil.decode(getCodeTable(), 1185, 3, 2559));
        String valueSep = WebViewUtil.decode(getCodeTable(), 1188, 2, 2032);
        String itemSep = ParseUtil.decode(getCodeTable(), 1190, 1, 2811);
        String url;
        if (multiple) {
            String[] groups = SplitUtil.split(playData, ContextUtil.decode(getCodeTable(), 1191, 6, 2226));
            // After subtracting 2, groups[source + 1] is the element at the original source minus
            // one; source 3 with episode 2 reads groups[2], takes its second item, and returns the
            // part after the value separator.
            source -= 2;
            url = SplitUtil.split(SplitUtil.split(groups[source + 1], itemSep)[episode - 1], valueSep)[1];
        } else {
            url = SplitUtil.split(SplitUtil.split(playData, itemSep)[episode - 1], valueSep)[1];
        }
        // A URL starting with the decoded three-entry prefix skips the m3u8 service and goes
        // straight to the later routes.
        boolean direct = ResultListUtil.startsWith(url, TaskUtil.decode(getCodeTable(), 1197, 3, 853));
        String urlHeader = AttrUtil.decode(getCodeTable(), 1200, 7, 1342);
        String fixedValue = ListGetUtil.decode(getCodeTable(), 1207, 125, 3073);
        String fixedHeader = ListGetUtil.decode(getCodeTable(), 1332, 10, 361);
        String playLink = JoinUtil.emptyString();
        // The m3u8 service is queried with the decoded fixed header and a referrer-style header
        // set to its own URL; a failed fetch leaves the response equal to playLink.
        if (!direct) {
            String pageUrl = StringUtil.concat(getM3u8ServiceUrl(), url);
            String response;
            try {
                HashMap headers = new HashMap<>();
                HashMapUtil.put(headers, fixedHeader, fixedValue);
                HashMapUtil.put(headers, urlHeader, pageUrl);
                response = HttpUtil.fetch(pageUrl, null, null, headers);
            } catch (Exception e) {
                response = playLink;
            }
            // Only a response containing the decoded marker ends here; otherwise control falls
            // through to the parse service or WebView route.
            if (ContainsUtil.contains(response, StringUtil.decode(getCodeTable(), 1342, 8, 409))) {
                String found = regexGroup(response, ResultListUtil.decode(getCodeTable(), 1350, 16, 551));
                if (!JsonListUtil.isMissing(found)) {
                    playLink = found;
                } else if (JsonListUtil.isMissing(found)) {
                    Result parseResult = new Result();
                    FieldSetter.setUrl(parseResult, pageUrl);
                    MapPutUtil.parse(parseResult);
                    return ResultUtil.toJson(parseResult);
                }
                Result result = new Result();
                FieldSetter.setUrl(result, playLink);
                BuilderUtil.setHeader(result, paramsOf(this));
                return ResultUtil.toJson(result);
            }
        }
        String content;
        // With no parse service, the URL is resolved by loading the page in the WebView task.
        // Otherwise it is resolved by fetching through the parse service's prefix.
        if (StringUtil.isEmpty(getParseServiceUrl())) {
            // The flag must contain the decoded separator with something after it, since element 1
            // of the split is read.
            String index = SplitUtil.split(flag, TextReplace.decode(getCodeTable(), 1366, 1, 834))[1];
            playUrl = url;
            sniffedUrl = playLink;
            // Fields are set before and after initHandlerOf, so the task it posts cannot leave
            // stale values in sniffedUrl.
            initHandlerOf(this);
            sniffedUrl = playLink;
            int waited = 0;
            counter = 0;
            currentUrl = playLink;
            lastUrl = playLink;
            params = new HashMap<>();
            offset = ContextUtil.parseInt(TextReplace.replace(index, EncodeUtil.decode(getCodeTable(), 1367, 4, 1203),
                    playLink)) - 1;
            // Running is set before the task is submitted, so the wait loop below cannot exit
            // before the task has a chance to clear it.
            running = true;
            // The page task loads the episode page, baseUrl plus id, and runs on the executor
            // behind TaskUtil, not on this thread.
            TaskUtil.execute(new PageLoadTask(this, StringUtil.concat(getBaseUrl(), id), 1));
            // wait up to 20 seconds for the page task to finish
            while (runningOf(this)) {
                // The counter grows before the check, so the loop gives up after 2001 sleeps of 10
                // milliseconds.
                waited += 10;
                HeaderUtil.sleep(10L);
                if (waited > 20000) {
                    break;
                }
            }
            // On timeout this returns whatever sniffedUrl holds, which is the playLink value set
            // before the task unless the task changed it.
            content = sniffedUrlOf(this);
        } else {
            // The parse service gets the same two headers as the m3u8 request, with the second set
            // to this parse URL.
            String parseUrl = StringUtil.concat(getParseServiceUrl(), url);
            // If the regex finds nothing, content becomes the findRegex fallback string, or null
            // on an exception.
            content = regexGroup(HttpUtil.fetch(parseUrl, null, null,
                    IterUtil.mapOf(fixedHeader, fixedValue, urlHeader, parseUrl)),
                    ElementText.decode(getCodeTable(), 1371, 17, 449));
        }
        // Both the WebView and the parse service routes end here, with the site headers attached
        // to the returned link.
        Result result = new Result();
        FieldSetter.setUrl(result, content);
        BuilderUtil.setHeader(result, paramsOf(this));
        return ResultUtil.toJson(result);
    }

    /**
     * Searches the site by keyword and returns the listed results as JSON.
     */
    @Override
    public String searchContent(String key, boolean quick) {
        MatchGroupUtil.prepare();
        initHandlerOf(this);
        ArrayList items = new ArrayList<>();
        // The key is URL-encoded and appended after a decoded 27-entry path on baseUrl.
        Iterator iterator = IterUtil.iterator(SelectUtil.select(ParseUtil.parse(HttpUtil.fetch(StringUtil.concat(
                StringUtil.concat(getBaseUrl(), SettingsUtil.decode(getCodeTable(), 1388, 27, 1982)), EncodeUtil.encode(key)),
                null, null, paramsOf(this))), FieldSetter.decode(getCodeTable(), 1415, 19, 3157)));
        while (PatternUtil.hasNext(iterator)) {
            Element item = (Element) BuilderUtil.next(iterator);
            // Each iterated element is checked for null before its children are queried.
            BuilderUtil.checkNotNull(item);
            String pic = AttrUtil.attr(HashUtil.selectFirst(HttpUtil.decode(getCodeTable(), 1434, 3, 3032), item),
                    TaskUtil.decode(getCodeTable(), 1437, 3, 3177));
            String link = DetailUtil.decode(getCodeTable(), 1440, 1, 468);
            String vodId = AttrUtil.attr(HashUtil.selectFirst(link, item), ContainsUtil.decode(getCodeTable(), 1441, 4, 3157));
            String name = AttrUtil.attr(HashUtil.selectFirst(link, item), StringTable.decode(getCodeTable(), 1445, 5, 2690));
            // Items without a name are skipped, so entries that carry only a picture or an id
            // never reach the list.
            if (DetailUtil.isBlank(name)) {
                continue;
            }
            VodListUtil.addVod(vodId, name, pic,
                    SelectUtil.text(SelectUtil.select(item, PageUtil.decode(getCodeTable(), 1450, 9, 2234))), items);
        }
        // Unlike the other methods, results are serialized as a plain list with no page fields.
        return JsonListUtil.toJson(items);
    }
}
