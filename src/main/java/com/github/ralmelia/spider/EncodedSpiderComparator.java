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
    private static final short[] table = {1403, 1376, 1383, 1407, 1092, 1113};
    final Zxzj spider;

    EncodedSpiderComparator(Zxzj spider) {
        this.spider = spider;
        int seed = SeedHelper.seed();
        int __expr = 1616;
        while (true) {
            __expr ^= 0x661;
            switch (__expr) {
                case 14:
                    break;
                case 49:
                    if (seed <= 0) {
                        __expr = 1709;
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
            __expr = 1678;
        }
    }

    @Override
    public int compare(Object obj, Object obj2) {
        String nStr = null;
        String oStr = null;
        int result = 0;

        String __expr = "\u06e7\u06e8\u06e6";
        while (true) {
            switch (KeyHasher.hash(__expr)) {
                case 1748733:
                    // Both arguments are cast to String, so a non-String element throws
                    // ClassCastException here.
                    nStr = (String) obj2;
                    __expr = "\u06e7\u06e6\u06e1";
                    break;
                case 1754594:
                    result = compare(oStr, nStr);
                    __expr = "\u06e8\u06e3\u06e5";
                    break;
                case 1754661:
                    oStr = (String) obj;
                    __expr = "\u06e1\u06e3\u06df";
                    break;
                default:
                    return result;
            }
        }
    }

    // Orders entries by the rank stored for each name in the spider's config; higher rank comes first.
    public int compare(String str, String str2) {
        String fieldKey = StringSlicer.slice(table, 0, 4, 1288);

        try {
            Iterator<String> keyIt = ConstantTable.keys(Zxzj.config(spider));

            // A name that matches no config entry keeps rank 0, so it sorts after any name with a
            // positive rank.
            int lastIndex = 0;
            int rank = 0;

            // Every config entry is scanned without stopping early; if several entries match the
            // same name, the last one visited sets its rank.
            while (IteratorUtils.hasNext(keyIt)) {
                String k = keyIt.next();
                JSONObject preJO = ObjectReader.getObject(Zxzj.config(spider), k);
                boolean matched = StringMatcher.matches(str, StringDecoderJ.getString(preJO, fieldKey));

                // The rank field key comes from the same table as the name field key, but from a
                // different offset and length.
                String f = StringDecoderI.slice(table, 4, 2, 1067);

                if (matched) {
                    lastIndex = StringDecoderN.getInt(preJO, f);
                }
                boolean type = StringMatcher.matches(str2, StringDecoderJ.getString(preJO, fieldKey));
                if (type) {
                    rank = StringDecoderN.getInt(preJO, f);
                }
            }

            // Two names with the same rank, or the same name compared with itself, count as equal.
            if (lastIndex > rank) {
                return -1;
            }
            if (lastIndex == rank) {
                return 0;
            }
            return 1;
        } catch (JSONException e) {
            SpiderDebug.log(e);
        }

        return 1;
    }
}
