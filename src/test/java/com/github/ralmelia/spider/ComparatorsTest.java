package com.github.ralmelia.spider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.github.ralmelia.parser.ReflectionCasts;
import com.github.ralmelia.spider.merge.StringDecoderI;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The play-line comparators order line names by the ranks in their spider's config. The config's
 * field names come from the comparators' own tables, read with the first commit's decoders.
 */
@RunWith(RobolectricTestRunner.class)
public class ComparatorsTest {

    private static List<String> sorted(java.util.Comparator comparator, String... names) {
        List<String> lines = new ArrayList<>(List.of(names));
        lines.sort(comparator);
        return lines;
    }

    @Test
    public void aueteOrdersLowerRankFirstAndLogsANameMissingFromTheConfig() throws Exception {
        String rank = ReflectionCasts.decodeShorts(AueteComparator.getEncodedData(), 0, 2, 869);
        Auete auete = new Auete();
        auete.init(RuntimeEnvironment.getApplication(), new JSONObject().put("lineA", new JSONObject().put(rank, 3))
                .put("lineB", new JSONObject().put(rank, 1)).put("lineC", new JSONObject().put(rank, 2)).toString());
        assertEquals(List.of("lineB", "lineC", "lineA"), sorted(new AueteComparator(auete), "lineA", "lineB", "lineC"));
        assertEquals(0, new AueteComparator(auete).compare("lineA", "lineA"));
        ShadowLog.clear();
        assertEquals(1, new AueteComparator(auete).compare("lineX", "lineA"));
        assertFalse(ShadowLog.getLogsForTag("SpiderDebug").isEmpty());
    }

    @Test
    public void zxzjOrdersHigherRankFirstAndANameMissingFromTheConfigLast() throws Exception {
        Field field = EncodedSpiderComparator.class.getDeclaredField("table");
        field.setAccessible(true);
        short[] table = (short[]) field.get(null);
        String name = StringSlicer.slice(table, 0, 4, 1288);
        String rank = StringDecoderI.slice(table, 4, 2, 1067);
        Zxzj zxzj = new Zxzj();
        zxzj.init(RuntimeEnvironment.getApplication(), new JSONObject()
                .put("a", new JSONObject().put(name, "lineA").put(rank, 1))
                .put("b", new JSONObject().put(name, "lineB").put(rank, 3))
                .put("c", new JSONObject().put(name, "lineC").put(rank, 2)).toString());
        assertEquals(List.of("lineB", "lineC", "lineA", "lineX"),
                sorted(new EncodedSpiderComparator(zxzj), "lineX", "lineA", "lineB", "lineC"));
        assertEquals(0, new EncodedSpiderComparator(zxzj).compare("lineA", "lineA"));
    }
}
