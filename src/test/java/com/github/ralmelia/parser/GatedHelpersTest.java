package com.github.ralmelia.parser;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.ralmelia.spider.Ali;
import com.github.ralmelia.spider.AppMao;
import com.github.ralmelia.spider.Pan;
import com.github.ralmelia.spider.Quark;
import com.github.ralmelia.spider.merge.Catalog;
import com.github.ralmelia.spider.merge.FileLoader;
import com.github.ralmelia.spider.merge.Flag;
import com.github.ralmelia.spider.merge.Holder;
import com.github.ralmelia.spider.merge.Identity;
import com.github.ralmelia.spider.merge.ItemInfo;
import com.github.ralmelia.spider.merge.Labeled;
import com.github.ralmelia.spider.merge.MapCaller;
import com.github.ralmelia.spider.merge.Node;
import com.github.ralmelia.spider.merge.Preset;
import com.github.ralmelia.spider.merge.Priority;
import com.github.ralmelia.spider.merge.Recorder;
import com.github.ralmelia.spider.merge.Resolver;
import com.github.ralmelia.spider.merge.Result;
import com.github.ralmelia.spider.merge.StringArrayConsumer;
import com.github.ralmelia.spider.merge.TextProvider;
import com.github.ralmelia.spider.merge.Token;
import com.github.ralmelia.spider.merge.Vod;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * With the gates as they are, each gated helper reaches its target.
 */
@RunWith(RobolectricTestRunner.class)
public class GatedHelpersTest {
    /**
     * Each test gets its own folder, which is deleted afterwards, so written files never carry
     * over.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Robolectric supplies the application, so views and shared preferences work without a device.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Never created on disk; the tests only compare this instance by identity.
     */
    private final File file = new File("list.txt");
    private final List<String> loaded = List.of("one");
    private final ItemInfo item = new ItemInfo() {
        public File getFile() {
            return file;
        }
    };
    /**
     * A one-slot array lets the anonymous Recorder record the path it was given.
     */
    private final String[] path = new String[1];
    private final Recorder recorder = new Recorder() {
        public void setPath(String value) {
            path[0] = value;
        }

        public String joinAll(String[] parts) {
            return String.join("/", parts);
        }
    };
    private final FileLoader loader = new FileLoader() {
        public File getFile() {
            return file;
        }

        // Returns the list only for a single name, so one-name input shows the array went through
        // unchanged.
        public List load(String[] names) {
            return names.length == 1 ? loaded : null;
        }
    };
    private final Node node = new Node() {
        public String text() {
            return "node text";
        }

        // Returns itself, so copyNode can be checked with assertSame.
        public Node copy() {
            return this;
        }
    };

    /**
     * Where a target hands back an object it was given, sameness is checked, not just equality.
     */
    @Test
    public void valueHelpersReachTheirTargets() {
        assertEquals("node text", ValueHelpers.text(node));
        assertSame(node, ValueHelpers.copyNode(node));
        assertEquals(Map.of("Referer", "http://127.0.0.1/"), ValueHelpers.toMap("Referer", "http://127.0.0.1/"));
        HashMap<String, String> map = new HashMap<>();
        ValueHelpers.putEntry(map, "k", "v");
        assertEquals(Map.of("k", "v"), map);
        item.enabled = true;
        assertTrue(ValueHelpers.getEnabled(item));
        assertSame(file, ValueHelpers.getFile(item));
        // A one-entry LinkedHashMap with limit 1 must give exactly "a=1".
        assertEquals("a=1", ValueHelpers.join(",", new LinkedHashMap<>(Map.of("a", "1")), 1));
        assertTrue(ValueHelpers.isValid("x"));
        assertFalse(ValueHelpers.isValid(""));
        Holder holder = new Holder();
        holder.items = new ArrayList<>();
        assertSame(holder.items, ValueHelpers.getItems(holder));
        assertEquals("{\"class\":[],\"filters\":{}}", ValueHelpers.buildResult(new ArrayList<>(), new JSONObject()));
        // Time 0 is the epoch; the year comes from the default time zone.
        assertEquals("1970", ValueHelpers.format("yyyy", 0L));
        // A space must become + and the non-ASCII character its UTF-8 bytes in percent form.
        assertEquals("a+b%E5%A5%BD", ValueHelpers.encode("a b好"));
        TextView view = new TextView(context);
        ValueHelpers.setText(view, "shown");
        assertEquals("shown", view.getText().toString());
        assertEquals("ab", ValueHelpers.decodeShorts(new short[]{0x60, 0x63}, 0, 2, 1));
    }

    @Test
    public void spiderUtilsReachTheirTargets() throws Exception {
        assertEquals("{\"k\":\"v\"}", SpiderUtils.mapToString(Map.of("k", "v")));
        assertEquals("", SpiderUtils.emptyOrNull());
        assertEquals("a,b", SpiderUtils.joinText(",", List.of("a", "b")));
        // Group 1 must capture the part after /s/.
        Matcher share = SpiderUtils.aliPattern().matcher("https://www.alipan.com/s/AbC123");
        // The helper must hand back the pattern held by Ali, not a copy.
        assertSame(Ali.pattern, SpiderUtils.aliPattern());
        assertTrue(share.find());
        assertEquals("AbC123", share.group(1));
        assertArrayEquals("hi".getBytes(), SpiderUtils.base64Decode("aGk=".getBytes(), 0));
        File text = folder.newFile();
        Files.write(text.toPath(), "文本".getBytes(StandardCharsets.UTF_8));
        assertEquals("文本", SpiderUtils.readFileText(text));
        assertEquals("provided", SpiderUtils.extractText((TextProvider) () -> "provided"));
        assertTrue(SpiderUtils.bytesEqual(new byte[]{1}, new byte[]{1}));
        Object[] called = {"r"};
        // The caller returns its array only for an empty map, so identity proves the map was
        // passed through.
        assertSame(called, SpiderUtils.callWithMap((MapCaller) m -> m.isEmpty() ? called : null, Map.of()));
        assertEquals("127.0.0.1", SpiderUtils.uriHost(Uri.parse("http://127.0.0.1/a")));
        String[] got = new String[1];
        SpiderUtils.applyStrings((StringArrayConsumer) values -> got[0] = values[0], new String[]{"s"});
        assertEquals("s", got[0]);
        AtomicBoolean ran = new AtomicBoolean();
        Thread thread = new Thread(() -> ran.set(true));
        SpiderUtils.startThread(thread);
        // join waits for the thread to finish before the flag is read.
        thread.join();
        assertTrue(ran.get());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Two bytes are written, so the returned count must be 2.
        assertEquals(2, SpiderUtils.writeChannel(Channels.newChannel(out), ByteBuffer.wrap(new byte[]{1, 2})));
        assertNotNull(SpiderUtils.cookieErrorMessage());
        assertEquals(0, SpiderUtils.defaultJson().length());
    }

    @Test
    public void stringHelpersReachTheirTargets() throws Exception {
        assertEquals(7, StringHelpers.toCode(7));
        assertTrue(StringHelpers.isFlagged((Flag) () -> true));
        AtomicBoolean flag = new AtomicBoolean();
        StringHelpers.setFlag(flag, true);
        assertTrue(flag.get());
        assertEquals(Priority.DEFAULT, StringHelpers.defaultPriority());
        assertEquals(Preset.DEFAULT, StringHelpers.preset());
        Vod vod = new Vod();
        StringHelpers.setName(vod, "name");
        assertEquals("name", vod.toJson().getString("vod_name"));
        assertEquals("label", StringHelpers.getLabel((Labeled) () -> "label"));
        File written = new File(folder.getRoot(), "w.txt");
        StringHelpers.writeFile(written, "写入");
        assertEquals("写入", new String(Files.readAllBytes(written.toPath()), StandardCharsets.UTF_8));
        assertEquals(Integer.valueOf(3), StringHelpers.boxInt(3));
        assertNotNull(StringHelpers.editPrefs(context.getSharedPreferences("p", Context.MODE_PRIVATE)));
        // Passes as long as initQuark returns without throwing.
        StringHelpers.initQuark(new Quark(), context, "{}");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bytes.write("字".getBytes(StandardCharsets.UTF_8));
        // The named charset must be used to turn the bytes back into text.
        assertEquals("字", StringHelpers.toText(bytes, "UTF-8"));
        assertEquals("v", StringHelpers.getEntry(new LinkedHashMap<>(Map.of("k", "v")), "k"));
        assertEquals("token", StringHelpers.getToken((Token) () -> "token"));
        assertEquals("id", StringHelpers.getId((Identity) () -> "id"));
        assertEquals(List.of("v"), StringHelpers.toList(Map.of("k", "v")));
        assertNotNull(StringHelpers.cookieHint());
        assertEquals("c", StringHelpers.charToString('c'));
        assertEquals("a/b", StringHelpers.joinAll(recorder, new String[]{"a", "b"}));
        recorder.title = "title";
        assertEquals("title", StringHelpers.getTitle(recorder));
        Result result = new Result();
        // append returns the same Result, and a second call adds to msg rather than replacing it.
        assertSame(result, StringHelpers.append(result, "m1"));
        StringHelpers.append(result, "m2");
        assertEquals("m1m2", new JSONObject(result.toString()).getString("msg"));
    }

    @Test
    public void reflectionCastsReachTheirTargets() throws Exception {
        Pan pan = new Pan();
        // pan.uc must come back as the same object.
        assertSame(pan.uc, ReflectionCasts.getUc(pan));
        assertSame(file, ReflectionCasts.toFile(loader));
        assertSame(loaded, ReflectionCasts.loadList(loader, new String[]{"x"}));
        assertEquals("v", ReflectionCasts.getFromMap(Map.of("k", "v"), "k"));
        assertEquals("resolved", ReflectionCasts.resolve((Resolver) () -> "resolved"));
        ImageView image = new ImageView(context);
        ReflectionCasts.setScale(image, ImageView.ScaleType.CENTER_CROP);
        assertEquals(ImageView.ScaleType.CENTER_CROP, image.getScaleType());
        Vod vod = new Vod();
        ReflectionCasts.setId(vod, "id1");
        assertEquals("id1", vod.toJson().getString("vod_id"));
        JSONObject decrypted = new JSONObject();
        // The anonymous AppMao returns the object only for the expected input.
        assertSame(decrypted, ReflectionCasts.decryptJson(new AppMao() {
            public JSONObject decryptJSONObject(String data) {
                return data.equals("secret") ? decrypted : null;
            }
        }, "secret"));
        ReflectionCasts.setPath(recorder, "/p");
        assertEquals("/p", path[0]);
        assertEquals("title", ReflectionCasts.getTitle(new Catalog() {
            public String getTitle() {
                return "title";
            }

            // Not used by getTitle, so it returns null.
            public List getEntries() {
                return null;
            }
        }));
        item.name = "item";
        assertEquals("item", ReflectionCasts.getItemName(item));
        // One byte sent through the channel must come back out of the stream.
        byte[] read = ReflectionCasts.toInputStream(Channels.newChannel(new ByteArrayInputStream(new byte[]{5})))
                .readAllBytes();
        assertArrayEquals(new byte[]{5}, read);
    }
}
