/*
 * Serves a video catalogue to the crawler host by answering home, category, detail, player and
 * search calls with JSON strings. Every key, URL, format and header text comes from one shared
 * short array, read through static decode helpers that each take the array, a start index, a count
 * and a number. A category call builds request URLs from a base address and the type id, fetches
 * them with the headers from requestMapOf, and turns the returned JSON into Vod entries. The ids
 * it writes are later split again by detailContent, whose play lines and names playerContent and
 * the host then use. Any failure is rethrown unchecked through sneakyThrow.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.Spider;
import com.github.ralmelia.parser.HeaderFactory;
import com.github.ralmelia.parser.JsonArrayReader;
import com.github.ralmelia.parser.JsonObjectReader;
import com.github.ralmelia.parser.ListChecks;
import com.github.ralmelia.parser.PageSetup;
import com.github.ralmelia.parser.PicSetter;
import com.github.ralmelia.parser.PlayFromSetter;
import com.github.ralmelia.parser.StartupProbe;
import com.github.ralmelia.parser.TextJoiner;
import com.github.ralmelia.parser.TextTable;
import com.github.ralmelia.parser.UrlSetter;
import com.github.ralmelia.spider.merge.AreaSetter;
import com.github.ralmelia.spider.merge.Category;
import com.github.ralmelia.spider.merge.CharShift;
import com.github.ralmelia.spider.merge.CodeTable;
import com.github.ralmelia.spider.merge.HttpFetcher;
import com.github.ralmelia.spider.merge.JsonStrings;
import com.github.ralmelia.spider.merge.JsonValues;
import com.github.ralmelia.spider.merge.KeyTable;
import com.github.ralmelia.spider.merge.ListAccess;
import com.github.ralmelia.spider.merge.ListShuffler;
import com.github.ralmelia.spider.merge.MapValues;
import com.github.ralmelia.spider.merge.NumberParser;
import com.github.ralmelia.spider.merge.Prefixes;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.ResultWriter;
import com.github.ralmelia.spider.merge.Splitter;
import com.github.ralmelia.spider.merge.Vod;
import com.github.ralmelia.spider.merge.VodIdSetter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Spider implementation whose methods are called independently by the host; the only shared state
 * is the static encodedTable, handed out through shortTable.
 */
public class Alllive extends Spider {

    /**
     * Source of every literal in this class; calls read consecutive slices, e.g. start 0 count 10
     * then start 10 count 111 then start 121 count 6, so changing one slice length shifts every
     * later start index.
     */
    private static final short[] encodedTable = new short[]{490, 460, 474, 461, 402, 510, 472, 474, 465, 459, 2666, 2632, 2653, 2638,
            2635, 2635, 2630, 2568, 2578, 2569, 2583, 2567, 2575, 2672, 2638, 2633, 2627, 2632, 2640, 2644, 2567, 2665,
            2675, 2567, 2582, 2583, 2569, 2583, 2588, 2567, 2672, 2638, 2633, 2577, 2579, 2588, 2567, 2655, 2577, 2579,
            2574, 2567, 2662, 2647, 2647, 2635, 2626, 2672, 2626, 2629, 2668, 2638, 2643, 2568, 2578, 2580, 2576, 2569,
            2580, 2577, 2567, 2575, 2668, 2671, 2675, 2666, 2667, 2571, 2567, 2635, 2638, 2636, 2626, 2567, 2656, 2626,
            2628, 2636, 2632, 2574, 2567, 2660, 2639, 2645, 2632, 2634, 2626, 2568, 2582, 2581, 2579, 2569, 2583, 2569,
            2583, 2569, 2583, 2567, 2676, 2630, 2625, 2630, 2645, 2638, 2568, 2578, 2580, 2576, 2569, 2580, 2577, 1455,
            1453, 1464, 1449, 1413, 1448, 2430, 2403, 2415, 2423, 1026, 2323, 2332, 2321, 2307, 2307, 1542, 1549, 1559,
            1563, 1559, 1586, 1569, 1541, 1539, 1551, 1543, 998, 1005, 1015, 1019, 1003, 1004, 2032, 2043, 2046, 2043,
            2032, 2043, 2046, 2043, 3167, 1435, 1435, 2397, 2384, 2393, 2380, 2368, 2381, 3098, 3098, 3098, 1225, 1228,
            1238, 1233, 1475, 1478, 1491, 1478, 433, 429, 429, 425, 483, 502, 502, 440, 425, 432, 503, 417, 439, 500,
            500, 436, 494, 427, 493, 488, 491, 440, 445, 431, 443, 480, 491, 435, 491, 488, 426, 429, 495, 492, 440,
            503, 429, 434, 2143, 2115, 2137, 2835, 2830, 2818, 2842, 2824, 2836, 2830, 2882, 2897, 2882, -29235, 31194,
            28575, 30369, 278, 266, 266, 270, 269, 324, 337, 337, 280, 269, 339, 279, 275, 339, 277, 283, 280, 267, 336,
            329, 275, 273, 273, 268, 339, 280, 269, 335, 336, 285, 273, 275, 337, 274, 263, 337, 330, 282, 332, 285,
            333, 280, 334, 334, 339, 329, 282, 330, 285, 339, 335, 335, 283, 331, 339, 287, 280, 335, 331, 339, 330,
            335, 284, 280, 328, 333, 287, 283, 330, 283, 287, 334, 337, 335, 329, 332, 331, 331, 332, 327, 332, 329,
            331, 326, 334, 332, 337, 278, 267, 263, 287, 336, 276, 270, 281, 2315, 2304, 2330, 2326, 2330, 2332, 2304,
            2330, 2390, 2373, 2390, 24951, -26468, 24828, 31170, 2833, 2829, 2829, 2825, 2826, 2883, 2902, 2902, 2847,
            2826, 2900, 2832, 2836, 2900, 2834, 2844, 2847, 2828, 2903, 2894, 2836, 2838, 2838, 2827, 2900, 2847, 2826,
            2888, 2903, 2842, 2838, 2836, 2902, 2837, 2816, 2902, 2893, 2845, 2891, 2842, 2890, 2847, 2889, 2889, 2900,
            2894, 2845, 2893, 2842, 2900, 2888, 2888, 2844, 2892, 2900, 2840, 2847, 2888, 2892, 2900, 2893, 2888, 2843,
            2847, 2895, 2890, 2840, 2844, 2893, 2844, 2840, 2889, 2902, 2888, 2894, 2891, 2892, 2892, 2891, 2880, 2890,
            2894, 2890, 2894, 2894, 2880, 2902, 2845, 2838, 2828, 2816, 2828, 2903, 2835, 2825, 2846, 1346, 1353, 1363,
            1375, 1359, 1352, 1365, 1353, 1363, 1311, 1292, 1311, 24790, -27213, 26204, 32610, 421, 441, 441, 445, 446,
            503, 482, 482, 427, 446, 480, 420, 416, 480, 422, 424, 427, 440, 483, 506, 416, 418, 418, 447, 480, 427,
            446, 508, 483, 430, 418, 416, 482, 417, 436, 482, 505, 425, 511, 430, 510, 427, 509, 509, 480, 506, 425,
            505, 430, 480, 508, 508, 424, 504, 480, 428, 427, 508, 504, 480, 505, 508, 431, 427, 507, 510, 428, 424,
            505, 424, 428, 509, 482, 508, 506, 511, 504, 504, 511, 500, 511, 506, 507, 510, 505, 511, 482, 425, 418,
            440, 436, 420, 419, 483, 423, 445, 426, 1090, 1097, 1100, 1097, 1090, 1097, 1100, 1097, 1107, 1103, 1109,
            1049, 1034, 1049, 3108, 3119, 3114, 3119, 3108, 3119, 3114, 3119, 26714, 29028, 685, 689, 689, 693, 694,
            767, 746, 746, 675, 694, 744, 684, 680, 744, 686, 672, 675, 688, 747, 754, 680, 682, 682, 695, 744, 675,
            694, 756, 747, 678, 682, 680, 746, 681, 700, 746, 753, 673, 759, 678, 758, 675, 757, 757, 744, 754, 673,
            753, 678, 744, 756, 756, 672, 752, 744, 676, 675, 756, 752, 744, 753, 756, 679, 675, 755, 758, 676, 672,
            753, 672, 676, 757, 746, 756, 754, 759, 752, 752, 759, 764, 759, 754, 752, 764, 764, 758, 746, 679, 684,
            681, 684, 747, 687, 693, 674, 2395, 2395, 2379, 2391, 2381, 2305, 2322, 2305, 31832, 25882, 874, 874, 26389,
            32299, 3308, 3312, 3312, 3316, 3319, 3262, 3243, 3243, 3298, 3319, 3241, 3309, 3305, 3241, 3311, 3297, 3298,
            3313, 3242, 3251, 3305, 3307, 3307, 3318, 3241, 3298, 3319, 3253, 3242, 3303, 3307, 3305, 3243, 3304, 3325,
            3243, 3248, 3296, 3254, 3303, 3255, 3298, 3252, 3252, 3241, 3251, 3296, 3248, 3303, 3241, 3253, 3253, 3297,
            3249, 3241, 3301, 3298, 3253, 3249, 3241, 3248, 3253, 3302, 3298, 3250, 3255, 3301, 3297, 3248, 3297, 3301,
            3252, 3243, 3253, 3251, 3254, 3249, 3249, 3254, 3261, 3254, 3251, 3250, 3253, 3249, 3260, 3243, 3303, 3303,
            3242, 3310, 3316, 3299, 2738, 2706, 2738, 2706, 2738, 2706, 1362, 1297, 1300, 1291, 1304, 1362, 1306, 1304,
            1289, 1342, 1308, 1289, 1304, 1306, 1298, 1295, 1284, 1327, 1298, 1298, 1296, 1294, 1363, 1293, 1301, 1293,
            1346, 1310, 1308, 1289, 1304, 1332, 1305, 1344, 1368, 1294, 1371, 1289, 1284, 1293, 1304, 1300, 1305, 1344,
            1368, 1294, 1371, 1310, 1297, 1308, 1294, 1294, 1300, 1305, 1344, 1368, 1294, 1371, 1293, 1308, 1306, 1304,
            1344, 1368, 1294, 2286, 2291, 2291, 2289, 2261, 2296, 662, 666, 643, 656, 647, 3086, 3091, 3086, 3094, 3103,
            1751, 1744, 1754, 1746, 1751, 1752, 1748, 1756, 2240, 2179, 2182, 2201, 2186, 2240, 2184, 2186, 2203, 2220,
            2190, 2203, 2186, 2184, 2176, 2205, 2182, 2186, 2204, 2241, 2207, 2183, 2207, 2256, 2188, 2190, 2203, 2186,
            2214, 2187, 2258, 2250, 2204, 2767, 2754, 616, 610, 623, 784, 777, 771, 3097, 3077, 3077, 3073, 3074, 3147,
            3166, 3166, 3095, 3074, 3164, 3096, 3100, 3164, 3098, 3092, 3095, 3076, 3167, 3142, 3100, 3102, 3102, 3075,
            3164, 3095, 3074, 3136, 3167, 3090, 3102, 3100, 3166, 3101, 3080, 3166, 3141, 3093, 3139, 3090, 3138, 3095,
            3137, 3137, 3164, 3142, 3093, 3141, 3090, 3164, 3136, 3136, 3092, 3140, 3164, 3088, 3095, 3136, 3140, 3164,
            3141, 3136, 3091, 3095, 3143, 3138, 3088, 3092, 3141, 3092, 3088, 3137, 3166, 3136, 3142, 3139, 3140, 3140,
            3139, 3144, 3139, 3142, 3143, 3138, 3141, 3139, 3166, 3093, 3102, 3076, 3080, 3096, 3103, 3167, 3099, 3073,
            3094, 842, 837, 841, 833, 2720, 2809, 2743, 2738, 2728, 2735, 2809, 2785, 2688, 2720, 2809, 2733, 2740,
            2751, 2692, 2738, 2751, 2809, 2785, 2809, 2809, 2807, 2809, 2733, 2740, 2751, 2692, 2741, 2746, 2742, 2750,
            2809, 2785, 2809, 2809, 2807, 2809, 2733, 2740, 2751, 2692, 2731, 2738, 2744, 2809, 2785, 2809, 2809, 2807,
            2809, 2733, 2740, 2751, 2692, 2731, 2743, 2746, 2722, 2692, 2749, 2729, 2740, 2742, 2809, 2785, 2809, 2703,
            2740, 2736, 2750, 2741, 2809, 2807, 2809, 2733, 2740, 2751, 2692, 2731, 2743, 2746, 2722, 2692, 2734, 2729,
            2743, 2809, 2785, 2809, 25016, 30876, 2815, 2739, 2735, 2735, 2731, 2809, 2726, 2694, 2726, 2229, 2197,
            2229, 2197, 2229, 2197, 2294, 2282, 2282, 2286, 2212, 2225, 2225, 2303, 2286, 2295, 2224, 2278, 2288, 2227,
            2227, 2291, 2217, 2284, 2218, 2223, 2220, 2303, 2298, 2280, 2300, 2215, 2220, 2292, 2220, 2223, 2285, 2282,
            2216, 2219, 2303, 2224, 2282, 2293, 2225, 2290, 2295, 2280, 2299, 2225, 2297, 2299, 2282, 2252, 2289, 2289,
            2291, 2266, 2299, 2282, 2303, 2295, 2290, 2224, 2286, 2294, 2286, 2209, 2301, 2303, 2282, 2299, 2263, 2298,
            2211, 2379, 2335, 2306, 2306, 2304, 2308, 2313, 2384, 1027, 1030, 1043, 1030, 1840, 1837, 1840, 1832, 1825,
            3180, 3168, 3193, 3178, 3197, 1230, 1228, 1241, 1224, 1226, 1218, 1247, 1236, 1517, 1516, 1518, 1515, 1516,
            1511, 2883, 2884, 2894, 2886, 2883, 2892, 2880, 2888, 690, 693, 691, 676, 672, 684, 768, 773, 799, 792,
            1386, 1381, 1385, 1377, 31271, 31393, 30205, 22428, 22428, 19861, 825, -26092, 1367, 1362, 1365, 1374, 1352,
            2053, 1582, 1577, 1591, 891, 567, 567, 567, 2091, 2102, 2106, 2082, 2726, 2733, 2743, 2747, 2743, 1338,
            1329, 1323, 1319, 1335, 1328, 1724, 1719, 1714, 1719, 1724, 1719, 1714, 1719, 3000, 3000, -29981, 32500,
            26265, -24718, 26678, -25261, 24191, 24130, 24191, 24130, 29735, 28005, 2837, 2837, 390, 410, 410, 414,
            1424, 1424, 2456, 2436, 2436, 2432, 2435, 2506, 2527, 2527, 2399};

    /**
     * Chooses between three paths by tid: a fixed five-entry list for one special id, a paged
     * remote listing for ids that carry their parts in the id, and a grouped remote listing for
     * five named ids, filtered by a remark string picked from extend.
     */
    public String categoryContent(String tid, String pg, boolean filter, HashMap<String, String> extend) {
        try {
            // Works on a copy of extend, filled only when extend is non-null and non-empty, so the
            // override lookup below never sees a null map.
            HashMap hashMap = new HashMap<>();
            if (extend != null && PageSetup.mapSize(extend) > 0) {
                CollectionUtil.putAll(hashMap, extend);
            }
            String sign = ResultWriter.decode(Alllive.shortTable(), 121, 6, 1484);
            // A filter value under this decoded key replaces tid, so every comparison below uses
            // the filter's choice rather than the requested type id.
            if (MapAccess.get(hashMap, sign) != null) {
                tid = (String) MapAccess.get(hashMap, sign);
            }
            String name = ListShuffler.decode(Alllive.shortTable(), 127, 4, 2326);
            boolean check = StringCompare.equals(tid, name);
            String listName = ResultWriter.decode(Alllive.shortTable(), 131, 1, 1075);
            String shortName = UrlSetter.decode(Alllive.shortTable(), 132, 5, 2416);
            String remark;
            // For the first named id the remark comes from extend under shortName, falling back to
            // listName; for every other tid it starts as the empty string.
            if (check) {
                if (MapAccess.get(extend, shortName) == null) {
                    remark = listName;
                } else {
                    remark = (String) MapAccess.get(extend, shortName);
                }
            } else {
                remark = TextJoiner.empty();
            }
            String altName = MapAccess.decode(Alllive.shortTable(), 137, 5, 1634);
            // Each following block repeats the pattern for another named id: when tid matches, the
            // extend value under shortName wins, otherwise a per-id default is used, and listName
            // is the shared default for the first, third and fifth ids.
            if (StringCompare.equals(tid, altName)) {
                if (MapAccess.get(extend, shortName) == null) {
                    remark = TextFormat.decode(Alllive.shortTable(), 142, 6, 1634);
                } else {
                    remark = (String) MapAccess.get(extend, shortName);
                }
            }
            String groupName = VodWriter.decode(Alllive.shortTable(), 148, 6, 898);
            if (StringCompare.equals(tid, groupName)) {
                if (MapAccess.get(extend, shortName) == null) {
                    remark = listName;
                } else {
                    remark = (String) MapAccess.get(extend, shortName);
                }
            }
            String extraName = ListShuffler.decode(Alllive.shortTable(), 154, 8, 1938);
            if (StringCompare.equals(tid, extraName)) {
                if (MapAccess.get(extend, shortName) == null) {
                    remark = ResultWriter.decode(Alllive.shortTable(), 162, 1, 3181);
                } else {
                    remark = (String) MapAccess.get(extend, shortName);
                }
            }
            String tagName = MapValues.decode(Alllive.shortTable(), 163, 2, 1528);
            if (StringCompare.equals(tid, tagName)) {
                if (MapAccess.get(extend, shortName) == null) {
                    remark = listName;
                } else {
                    remark = (String) MapAccess.get(extend, shortName);
                }
            }
            String optionKey = PageSetup.decode(Alllive.shortTable(), 165, 6, 2345);
            if (MapAccess.get(extend, optionKey) != null) {
                // read but not used further
                String option = (String) MapAccess.get(extend, optionKey);
            }
            // Same test as check, kept for the branch condition below.
            boolean isName = StringCompare.equals(tid, name);
            // These four decoded values are shared by both listing paths: the id separator, the
            // key of the item array, the key of the data object and the base URL.
            String separator = PageSetup.decode(Alllive.shortTable(), 171, 3, 3174);
            String listKey = ListShuffler.decode(Alllive.shortTable(), 174, 4, 1189);
            String dataKey = VodIdSetter.decode(Alllive.shortTable(), 178, 4, 1447);
            String baseUrl = NumberParser.decode(Alllive.shortTable(), 182, 38, 473);

            // Entered only when tid matches none of the five named ids; the grouped listing after
            // this block handles those.
            if (!isName && !StringCompare.equals(tid, altName) && !StringCompare.equals(tid, groupName)
                    && !StringCompare.equals(tid, extraName) && !StringCompare.equals(tid, tagName)) {

                // One further id is answered without any request, from five Vod entries whose id,
                // name and picture are all decoded slices, with an empty remark and the last flag
                // set to true.
                if (StringCompare.equals(tid, MapAccess.decode(Alllive.shortTable(), 220, 3, 2092))) {
                    // fixed entries for this type
                    ArrayList list = new ArrayList<>();
                    Builders.add(list, new Vod(IdTable.decode(Alllive.shortTable(), 223, 10, 2939),
                            PlayFromSetter.decodeShorts(Alllive.shortTable(), 233, 4, 2947),
                            CharShift.decode(Alllive.shortTable(), 237, 95, 382), TextJoiner.empty(), true));
                    Builders.add(list, new Vod(KeyTable.decode(Alllive.shortTable(), 332, 11, 2415),
                            NameTable.decode(Alllive.shortTable(), 343, 4, 1248),
                            VodIdSetter.decode(Alllive.shortTable(), 347, 96, 2937), TextJoiner.empty(), true));
                    Builders.add(list, new Vod(MapAccess.decode(Alllive.shortTable(), 443, 12, 1318),
                            ResultWriter.decode(Alllive.shortTable(), 455, 4, 576),
                            ListChecks.decode(Alllive.shortTable(), 459, 97, 461), TextJoiner.empty(), true));
                    Builders.add(list, new Vod(JsonObjectReader.decode(Alllive.shortTable(), 556, 14, 1056),
                            PicSetter.decode(Alllive.shortTable(), 570, 10, 3142),
                            CodeTable.decode(Alllive.shortTable(), 580, 95, 709), TextJoiner.empty(), true));
                    Builders.add(list, new Vod(CodeTable.decode(Alllive.shortTable(), 675, 8, 2360),
                            NumberParser.decode(Alllive.shortTable(), 683, 6, 777),
                            ListShuffler.decode(Alllive.shortTable(), 689, 93, 3204), TextJoiner.empty(), true));
                    Result result = new Result();
                    ListSetter.fill(result, list);
                    // The fixed list is complete, so paging is reported with constant values
                    // instead of being derived from pg.
                    PageSetup.setPage(result, 1, 1, 1, 1);
                    return ResultWriter.toJson(result);
                }

                // the type id carries its parts joined by a separator
                String[] parts = Splitter.split(tid, PageSetup.decode(Alllive.shortTable(), 782, 6, 2798));
                // When the second part equals groupName, the third part is read as a number and
                // mapped to a query value instead of being passed through.
                boolean isGroup = StringCompare.equals(parts[1], groupName);
                String pageFormat = StartupProbe.decode(Alllive.shortTable(), 788, 65, 1405);
                StringBuilder builder;
                String query;
                if (isGroup) {
                    // Level 5 gives the query value 2, while level 3 or lower gives 1; a
                    // non-numeric third part fails in parseInt and is rethrown.
                    int level = JsonArrayReader.parseInt(parts[2]);
                    if (level > 3) {
                        builder = TextFormat.newBuilder(baseUrl);
                        // Format arguments go in the order second part, query value, first part,
                        // page, so the format slice must use them in that order.
                        query = TextFormat.format(pageFormat,
                                new Object[]{parts[1], UrlSetter.valueOf(2), parts[0], pg});
                    } else {
                        builder = TextFormat.newBuilder(baseUrl);
                        query = TextFormat.format(pageFormat,
                                new Object[]{parts[1], UrlSetter.valueOf(1), parts[0], pg});
                    }
                } else {
                    // Outside the group case the third part goes into the query as text,
                    // unchanged.
                    builder = TextFormat.newBuilder(baseUrl);
                    query = TextFormat.format(pageFormat, new Object[]{parts[1], parts[2], parts[0], pg});
                }
                Appender.append(builder, query);
                // Headers come from requestMapOf, which returns null while its guard value is
                // positive.
                String content = HttpFetcher.request(Builders.toString(builder), null, null, Alllive.requestMapOf(this));
                int page = NumberParser.parseInt(pg);
                String suffix = parts[1];
                ArrayList list = new ArrayList<>();
                // The item array sits under listKey inside the object stored under dataKey.
                JSONArray array = JsonArrayReader.getArray(JsonObjectReader.getObject(new JSONObject(content), dataKey), listKey);
                for (int i = 0; i < Splitter.length(array); i++) {
                    JSONObject video = JsonItems.getObject(array, i);
                    StringBuilder sb2 = new StringBuilder();
                    // The entry id is an item field, then the separator, then the second type
                    // part; detailContent splits its id and reads the second part as a path
                    // segment and the first as the item id, matching this order.
                    Appender.append(sb2, JsonValues.getString(video, VodWriter.decode(Alllive.shortTable(), 853, 6, 2204)));
                    Appender.append(sb2, separator);
                    Appender.append(sb2, suffix);
                    String vodId = Builders.toString(sb2);
                    String vodPic = JsonValues.getString(video, MapAccess.decode(Alllive.shortTable(), 859, 5, 757));
                    Builders.add(list, new Vod(vodId,
                            JsonValues.getString(video, TextFormat.decode(Alllive.shortTable(), 864, 5, 3194)), vodPic,
                            JsonStrings.optString(video, Builders.decode(Alllive.shortTable(), 869, 8, 1721))));
                }
                // When pg equals the listName text, the page's entries are shuffled in place
                // before being wrapped.
                if (StringCompare.equals(pg, listName)) {
                    ListShuffler.shuffle(list);
                }
                Result result = new Result();
                ListSetter.fill(result, list);
                // Only the current page number is derived from pg; the other three paging values
                // are fixed.
                PageSetup.setPage(result, page, 0, 15, 0);
                return ResultWriter.toJson(result);
            }

            // Grouped path for the five named ids: the formatted path gets tid as its only
            // argument, and the response's dataKey array holds groups.
            StringBuilder builder = TextFormat.newBuilder(baseUrl);
            Appender.append(builder, TextFormat.format(HttpFetcher.decode(Alllive.shortTable(), 877, 33, 2287), new Object[]{tid}));
            String content = HttpFetcher.request(Builders.toString(builder), null, null, Alllive.requestMapOf(this));
            Result result = new Result();
            ArrayList list = new ArrayList<>();
            JSONArray array = JsonArrayReader.getArray(new JSONObject(content), dataKey);
            JSONArray items = null;
            for (int i = 0; i < Splitter.length(array); i++) {
                JSONObject group = JsonItems.getObject(array, i);
                // The first group whose name field equals remark supplies the items, and the break
                // stops the search there; if no group matches, items stays null.
                if (StringCompare.equals(JsonValues.getString(group, KeyCodes.decode(Alllive.shortTable(), 910, 2, 2726)), remark)) {
                    items = JsonArrayReader.getArray(group, listKey);
                    break;
                }
            }
            for (int j = 0; j < Splitter.length(items); j++) {
                JSONObject video = JsonItems.getObject(items, j);
                StringBuilder sb2 = new StringBuilder();
                // Builds item field, separator and tid, then hands that text with the separator
                // and remark to ListChecks.join to form the id.
                Appender.append(sb2, JsonValues.getString(video, StringCompare.decode(Alllive.shortTable(), 912, 3, 523)));
                Appender.append(sb2, separator);
                Appender.append(sb2, tid);
                String vodId = ListChecks.join(sb2, separator, remark);
                String vodPic = JsonValues.getString(video, ResultWriter.decode(Alllive.shortTable(), 915, 3, 864));
                // Items without a picture get a fixed decoded fallback picture.
                if (EmptyChecks.isEmpty(vodPic)) {
                    vodPic = Replacer.decode(Alllive.shortTable(), 918, 97, 3185);
                }
                Builders.add(list, new Vod(vodId,
                        JsonValues.getString(video, ListShuffler.decode(Alllive.shortTable(), 1015, 4, 804)), vodPic,
                        TextJoiner.empty(), true));
            }
            ListSetter.fill(result, list);
            // All matching items come back at once, so paging uses the same constants as the fixed
            // list.
            PageSetup.setPage(result, 1, 1, 1, 1);
            return ResultWriter.toJson(result);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Fetches details for the first id only; an empty list yields a fixed decoded string instead
     * of a Vod.
     */
    public String detailContent(List<String> list) {
        try {
            if (!ListChecks.isEmpty(list)) {

                String parent = (String) ListAccess.get(list, 0);
                String separator = ListSetter.decode(Alllive.shortTable(), 1119, 6, 2281);
                // The second part fills the path segment and the first part is appended after a
                // decoded middle text, giving prefix, second part, middle text, first part.
                String[] ids = Splitter.split(parent, separator);
                StringBuilder sb = TextFormat.newBuilder(VodWriter.decode(Alllive.shortTable(), 1125, 69, 2206));
                Appender.append(sb, Splitter.split((String) ListAccess.get(list, 0), separator)[1]);
                Appender.append(sb, TextJoiner.decode(Alllive.shortTable(), 1194, 8, 2413));
                Appender.append(sb, ids[0]);
                String str = HttpFetcher.request(Builders.toString(sb), null, null, Alllive.requestMapOf(this));
                JSONObject video = new JSONObject(str);
                // All fields and play lines are read from the object under this decoded key of the
                // response.
                JSONObject data = JsonObjectReader.getObject(video, TextJoiner.decode(Alllive.shortTable(), 1202, 4, 1127));
                Vod vod = new Vod();
                VodIdSetter.setId(vod, ids[0]);
                ListAccess.setName(vod, JsonStrings.optString(data, IdTable.decode(Alllive.shortTable(), 1206, 5, 1860)));
                PicSetter.setPic(vod, JsonStrings.optString(data, CharShift.decode(Alllive.shortTable(), 1211, 5, 3087)));
                Builders.setDesc(vod, JsonStrings.optString(data, Splitter.decode(Alllive.shortTable(), 1216, 8, 1197)));
                MapAccess.setRemark(vod, JsonStrings.optString(data, AreaSetter.decode(Alllive.shortTable(), 1224, 6, 1410)));
                // Tag is always empty, whatever the response holds.
                MapValues.setTag(vod, TextJoiner.empty());
                AreaSetter.setArea(vod, JsonStrings.optString(data, CharShift.decode(Alllive.shortTable(), 1230, 8, 2861)));
                LinkedHashMap map = new LinkedHashMap<>();
                JSONArray groups = JsonArrayReader.getArray(data, FlowKeys.decode(Alllive.shortTable(), 1238, 6, 705));
                // Only the first entry of the group array is used; its lines become the play
                // sources.
                JSONObject firstGroup = JsonItems.getObject(groups, 0);
                JSONArray lines = JsonArrayReader.getArray(firstGroup, VodIdSetter.decode(Alllive.shortTable(), 1244, 4, 876));

                for (int i = 0; i < Splitter.length(lines); i++) {

                    JSONObject line = JsonItems.getObject(lines, i);
                    String nameKey = CharShift.decode(Alllive.shortTable(), 1248, 4, 1284);
                    // The same nameKey reads both the line name and each episode name below.
                    String lineName = JsonStrings.optString(line, nameKey);
                    // Lines with no name get a fixed decoded name.
                    if (EmptyChecks.isEmpty(lineName)) lineName = JsonValues.decode(Alllive.shortTable(), 1252, 8, 889);
                    JSONArray episodes = JsonArrayReader.getArray(JsonItems.getObject(lines, i), StringCompare.decode(Alllive.shortTable(), 1260, 5, 1339));
                    ArrayList<String> items = new ArrayList<>();

                    for (int j = 0; j < Splitter.length(episodes); j++) {

                        StringBuilder episode = new StringBuilder();
                        // Each episode becomes name, a one-element decoded separator, then its
                        // address field.
                        Appender.append(episode, JsonValues.getString(JsonItems.getObject(episodes, j), nameKey));
                        Appender.append(episode, TextTable.decode(Alllive.shortTable(), 1265, 1, 2081));
                        Appender.append(episode, JsonValues.getString(JsonItems.getObject(episodes, j), TextTable.decode(Alllive.shortTable(), 1266, 3, 1627)));
                        Builders.add(items, Builders.toString(episode));
                    }
                    // Lines with no episodes are left out, so they produce no empty play source.
                    if (ListChecks.count(items) > 0) {
                        JsonStrings.put(map, lineName, TextJoiner.join(NumberParser.decode(Alllive.shortTable(), 1269, 1, 856), items));
                    }
                }
                // Play sources and play lists both come from the same LinkedHashMap in insertion
                // order, so the nth source name lines up with the nth episode list; with no lines,
                // neither field is set.
                if (EmptyChecks.mapSize(map) > 0) {
                    Set keys = KeySets.keySet(map);
                    String joiner = CharShift.decode(Alllive.shortTable(), 1270, 3, 531);
                    PlayFromSetter.setPlayFrom(vod, TextJoiner.join(joiner, keys));
                    JsonArrayReader.setPlayUrl(vod, TextJoiner.join(joiner, MapValues.values(map)));
                }
                return VodWriter.toJson(vod);
            } else {
                return VodIdSetter.decode(Alllive.shortTable(), 1019, 100, 2779);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds the top-level category list from two parallel decoded arrays and attaches the filter
     * configuration as a JSON object.
     */
    public String homeContent(boolean filter) {
        try {
            ArrayList result = new ArrayList<>();
            // Five type ids, matched by position with the five names below; tid values compared in
            // categoryContent come from this set or from filters.
            List typeIds = CollectionUtil.asList(new String[]{JsonValues.decode(Alllive.shortTable(), 1273, 4, 2115),
                    StartupProbe.decode(Alllive.shortTable(), 1277, 5, 2754),
                    KeySets.decode(Alllive.shortTable(), 1282, 6, 1374),
                    ListAccess.decode(Alllive.shortTable(), 1288, 8, 1758),
                    NameTable.decode(Alllive.shortTable(), 1296, 2, 3035)});
            List typeNames = CollectionUtil.asList(new String[]{MapAccess.decode(Alllive.shortTable(), 1298, 2, 3245),
                    TextJoiner.decode(Alllive.shortTable(), 1300, 2, 782),
                    KeyTable.decode(Alllive.shortTable(), 1302, 2, 2720),
                    TextFormat.decode(Alllive.shortTable(), 1304, 4, 2731),
                    Prefixes.decode(Alllive.shortTable(), 1308, 4, 2934)});

            // Loops over the id list size, so the name list must hold at least as many entries.
            for (int i = 0; i < ListChecks.size(typeIds); ++i) {

                Builders.add(result, new Category((String) ListAccess.get(typeIds, i), (String) ListAccess.get(typeNames, i)));
            }
            return HeaderFactory.toJsonString(result, new JSONObject(CollectionUtil.filterConfig()));
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the id itself as the play address, attaching the same headers used for catalogue
     * requests.
     */
    public String playerContent(String flag, String id, List<String> list) {
        // Runs before any decoding in this method.
        JsonValues.init();
        // Ids lacking the decoded prefix have one decoded substring replaced by another before
        // use; ids with the prefix pass through unchanged.
        if (!Prefixes.startsWith(id, JsonStrings.decode(Alllive.shortTable(), 1312, 4, 494))) {
            id = Replacer.replace(id, Appender.decode(Alllive.shortTable(), 1316, 2, 1471), FlowKeys.decode(Alllive.shortTable(), 1318, 8, 2544));
        }
        Result page = new Result();
        UrlSetter.setUrl(page, id);
        Appender.setHeaders(page, Alllive.requestMapOf(this));
        return ResultWriter.toJson(page);
    }

    /**
     * This overload always returns the empty string.
     */
    public String searchContent(String keyword, String id) {
        return TextJoiner.empty();
    }

    /**
     * Delegates the search to MapAccess.fetch with one decoded key; the quick flag is not used.
     */
    public String searchContent(String keyword, boolean quick) {
        String key = KeyTable.decode(Alllive.shortTable(), 1326, 1, 2414);
        return MapAccess.fetch(this, keyword, key);
    }

    /**
     * Produces a map holding one header whose name and value are the first two slices of the
     * table.
     */
    private Map<String, String> buildRequestMap() {
        String headerName = FlowKeys.decode(Alllive.shortTable(), 0, 10, 447);
        String headerValue = ListSetter.decode(Alllive.shortTable(), 10, 111, 2599);
        return HeaderFactory.put(headerName, headerValue);
    }

    /**
     * Casts its argument to Alllive, so any other object raises ClassCastException when the guard
     * allows headers.
     */
    public static Map requestMapOf(Object o) {
        // headers are only handed out while the guard value is not positive
        if (HeaderFactory.guardFlag() <= 0) {
            return ((Alllive) o).buildRequestMap();
        }
        return null;
    }

    /**
     * Every decode call in this class passes this method's result, so with the flag at zero or
     * above they all receive null.
     */
    public static short[] shortTable() {
        // the table is only handed out while the guard value is negative
        if (TableGuard.tableFlag() < 0) {
            return encodedTable;
        }
        return null;
    }

    /**
     * When the platform flag is zero or more, a decoded literal is parsed as a double and printed;
     * text that does not parse throws NumberFormatException out of the constructor.
     */
    public Alllive() {
        if (StartupProbe.platformFlag() >= 0) {
            double val = Double.parseDouble(PlayFromSetter.decode("vMXOoc7VxJNx301i"));
            System.out.println(val);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions leave methods that do not
        // declare them; the RuntimeException return type lets callers write throw, though the
        // method never returns normally.
        throw (T) thrown;
    }
}
