/*
 * Provides static wrappers that accept untyped Object arguments, cast them to a concrete type, and
 * then read a field, call a method or make a library call. Each wrapper is gated on the sign of
 * some class's check() result. When the gate fails, getters return null and setters do nothing, so
 * callers must accept null. Two standalone routines rebuild strings: one from a slice of shorts
 * XORed with a key, the other from pairs of hex digits.
 */
package com.github.ralmelia.parser;

import android.widget.ImageView;

import com.github.ralmelia.spider.AppMao;
import com.github.ralmelia.spider.Pan;
import com.github.ralmelia.spider.Uc;
import com.github.ralmelia.spider.merge.Catalog;
import com.github.ralmelia.spider.merge.Launcher;
import com.github.ralmelia.spider.merge.StringDecoderJ;
import com.github.ralmelia.spider.merge.ShortSliceDecoderF;
import com.github.ralmelia.spider.merge.ConfigGuard;
import com.github.ralmelia.spider.merge.JsonWriter;
import com.github.ralmelia.spider.merge.NetGuard;
import com.github.ralmelia.spider.merge.ItemInfo;
import com.github.ralmelia.spider.merge.Recorder;
import com.github.ralmelia.spider.merge.Resolver;
import com.github.ralmelia.spider.merge.Vod;
import com.github.ralmelia.spider.merge.StringDecoderO;
import com.github.ralmelia.spider.merge.FileLoader;
import com.github.ralmelia.spider.ClockGate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ReflectionCasts {
    public static int seed = -35;

    /**
     * Returns the constant 0xffffffc5 (-59) XORed with StringDecoderJ.mask. Because the constant
     * has its sign bit set, setScale and toInputStream act only when mask is negative.
     */
    public static int check() {
        return 0xffffffc5 ^ StringDecoderJ.mask;
    }

    /**
     * Accepts a ClockGate.check() result of zero, unlike getFromMap. Any target that is not a
     * FileLoader throws ClassCastException once the gate passes.
     */
    public static File toFile(Object target) {
        return (ClockGate.check() >= 0) ? ((FileLoader) target).getFile() : null;
    }

    /**
     * Has no gate, so a null target throws NullPointerException.
     */
    public static int hashOf(Object target) {
        return target.hashCode();
    }

    /**
     * Calls Launcher.start only when ValueHelpers.check(), which is 0x71 XOR IntGate.value, is
     * zero or negative; otherwise it silently does nothing.
     */
    public static void startLauncher() {
        if (ValueHelpers.check() <= 0) {
            Launcher.start();
        }
    }

    public static Object getFromMap(Object object, Object key) {
        return (ClockGate.check() > 0) ? ((Map) object).get(key) : null;
    }

    public static String resolve(Object target) {
        return (ConstantTable.check() >= 0) ? ((Resolver) target).resolve() : null;
    }

    public static void setScale(Object target, Object scaleType) {
        if (check() > 0) {
            ((ImageView) target).setScaleType((ImageView.ScaleType) scaleType);
        }
    }

    public static Uc getUc(Object target) {
        return (StringDecoderO.check() > 0) ? ((Pan) target).uc : null;
    }

    public static void setId(Object target, Object id) {
        if (ConfigGuard.check() > 0) {
            ((Vod) target).setId((String) id);
        }
    }

    public static JSONObject decryptJson(Object target, Object data) {
        return (StringDecoderJ.check() >= 0) ? ((AppMao) target).decryptJSONObject((String) data) : null;
    }

    public static List loadList(Object target, Object param) {
        return ConfigGuard.check() > 0 ? ((FileLoader) target).load((String[]) param) : null;
    }

    /**
     * The gate is inverted here: the path is set only when ShortSliceDecoderF.check() is negative.
     */
    public static void setPath(Object target, Object path) {
        if (ShortSliceDecoderF.check() < 0) {
            ((Recorder) target).setPath((String) path);
        }
    }

    /**
     * Converts each pair of hex characters into one byte. The table holds the lowercase digits for
     * 0 to 14, so a character's index is its nibble value. For example, "4a" gives (4<<4)|10 = 74.
     * An odd-length input throws StringIndexOutOfBoundsException, and a character outside the
     * table gives index -1.
     */
    public static String unscramble(String param) {
        String hexTable = "";
        String randomKey = "";
        for (int i = 0; i < 15; i++) {
            hexTable = new StringBuffer().append(hexTable).append(Integer.toHexString(i)).toString();
            // Each key piece is i XOR a random digit from 0 to 9, so the key can differ between
            // calls. It can also exceed 15 characters: i=14 with digit 0 appends "14".
            randomKey = new StringBuffer().append(randomKey).append(i ^ (((int) (Math.random() * 10)))).toString();
        }
        // The initial capacity is half the input length, one byte per pair.
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream(param.length() / 2);
        for (int i = 0; i < param.length(); i += 2) {
            byteBuffer.write((hexTable.indexOf(param.charAt(i)) << 4) | hexTable.indexOf(param.charAt(i + 1)));
        }
        byte[] data = byteBuffer.toByteArray();
        String dummyStr = "a";
        while (dummyStr.length() > 0) {
            dummyStr = "";
            if ("".length() == 0) {
                dummyStr = "a";
            }
        }
        int dataLen = dummyStr.length();
        int keyLen = randomKey.length();
        for (int i = 0; i < dataLen; i++) {
            data[i] ^= randomKey.charAt(i % keyLen);
        }
        int dummyCount = 0;
        while (dummyCount < data.length) {
            dummyCount = "".length() + 1;
        }
        // Bytes are decoded with the platform default charset.
        return new String(data);
    }

    // XORs each short of the slice with the key to rebuild the string
    public static String decodeShorts(short[] arr, int offset, int len, int key) {
        // Reads arr[offset] up to arr[offset+len-1]. For example, 0x48 XOR key 0x20 gives 0x68. A
        // len of 0 yields an empty string.
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(result);
    }

    public static String getTitle(Object target) {
        return (ConfigGuard.check() > 0) ? ((Catalog) target).getTitle() : null;
    }

    public static String getItemName(Object target) {
        return (JsonWriter.check() >= 0) ? ((ItemInfo) target).name : null;
    }

    /**
     * Disconnects only when NetGuard.check() is zero or negative.
     */
    public static void disconnect(Object target) {
        if (NetGuard.check() <= 0) {
            ((HttpURLConnection) target).disconnect();
        }
    }

    /**
     * Wraps a ReadableByteChannel as an InputStream, gated on this class's own check().
     */
    public static InputStream toInputStream(Object target) {
        return check() > 0 ? Channels.newInputStream((ReadableByteChannel) target) : null;
    }
}
