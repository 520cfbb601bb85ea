/*
 * Sorts names by a rank read from the config of a Zxzj spider. The Object compare casts its
 * arguments and hands them to the String compare, which scans every config entry for a matching
 * name. Both compare methods and the constructor run as state loops whose cases the current state
 * value selects.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.ConstantTable;
import com.github.ralmelia.parser.IteratorUtils;
import com.github.ralmelia.spider.merge.StringDecoderI;
import com.github.ralmelia.spider.merge.StringDecoderJ;
import com.github.ralmelia.spider.merge.ArrayHelper;
import com.github.ralmelia.spider.merge.StringDecoderN;

import java.util.Comparator;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

class EncodedSpiderComparator implements Comparator {
    /**
     * Holds the encoded characters that StringSlicer and StringDecoderI turn into the two entry
     * field keys.
     */
    private static final short[] table = {1403, 1376, 1383, 1407, 1092, 1113};
    final Zxzj spider;

    EncodedSpiderComparator(Zxzj spider) {
        this.spider = spider;
        int seed = SeedHelper.seed();
        int state = 1616;
        while (true) {
            // The first XOR turns 1616 into 49, so the seed check runs first. A seed of zero or
            // below moves to 1709, which maps to 204, while a positive seed moves to 1678, which
            // maps to 239 and returns.
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    float parseFloat = Float.parseFloat(ArrayHelper.decode("cCpB4VzGJ6XBis9TuHT"));
                    System.out.println(parseFloat);
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    @Override
    public int compare(Object obj, Object obj2) {
        String second = null;
        String first = null;
        int result = 0;

        String state = "\u06e7\u06e8\u06e6";
        while (true) {
            // Each step is picked by the hash of the state string; a hash that matches no case
            // ends the loop and returns the result gathered so far, which is 0 if the comparison
            // never ran.
            switch (KeyHasher.hash(state)) {
                case 1748733:
                    second = (String) obj2;
                    state = "\u06e7\u06e6\u06e1";
                    break;
                case 1754594:
                    result = compare(first, second);
                    state = "\u06e8\u06e3\u06e5";
                    break;
                case 1754661:
                    first = (String) obj;
                    state = "\u06e1\u06e3\u06df";
                    break;
                default:
                    return result;
            }
        }
    }

    // Orders entries by the rank stored for each name in the spider's config; higher rank comes first.
    public int compare(String first, String second) {
        // Field key for the name, built from the first four table entries; the rank key below uses
        // the last two.
        String nameKey = StringSlicer.slice(table, 0, 4, 1288);

        try {
            Iterator<String> keyIt = ConstantTable.keys(Zxzj.config(spider));

            int firstRank = 0;
            int secondRank = 0;

            // Every entry is checked, so when several entries match a name, the last one's rank
            // wins; a name that matches none keeps rank 0.
            while (IteratorUtils.hasNext(keyIt)) {
                String key = keyIt.next();
                JSONObject entry = ObjectReader.getObject(Zxzj.config(spider), key);
                boolean firstMatched = StringMatcher.matches(first, StringDecoderJ.getString(entry, nameKey));

                String rankKey = StringDecoderI.slice(table, 4, 2, 1067);

                if (firstMatched) {
                    firstRank = StringDecoderN.getInt(entry, rankKey);
                }
                boolean secondMatched = StringMatcher.matches(second, StringDecoderJ.getString(entry, nameKey));
                if (secondMatched) {
                    secondRank = StringDecoderN.getInt(entry, rankKey);
                }
            }

            // Two names with the same rank, or the same name compared with itself, count as equal.
            if (firstRank > secondRank) {
                return -1;
            }
            if (firstRank == secondRank) {
                return 0;
            }
            return 1;
        } catch (JSONException e) {
            // A failed config read is logged and falls through to return 1, which places the first
            // name after the second.
            SpiderDebug.log(e);
        }

        return 1;
    }
}
