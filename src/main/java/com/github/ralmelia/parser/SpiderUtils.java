/*
 * Static helpers, most of which wrap one platform or library call behind an integer flag read from
 * another class. When the flag test passes, the argument is cast from Object to the expected type
 * and the call is made; otherwise a fixed fallback of null, false, 0 or no action is returned. The
 * rest build strings from short arrays, turn hex text into bytes, and derive small ints from the
 * mutable seed field and StringDecoderO.keyFlag.
 */
package com.github.ralmelia.parser;

import android.app.AlertDialog;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.github.ralmelia.spider.Ali;
import com.github.ralmelia.spider.JsonDefaults;
import com.github.ralmelia.spider.ComparisonFlags;
import com.github.ralmelia.spider.CookieFlags;
import com.github.ralmelia.spider.merge.FileTextReader;
import com.github.ralmelia.spider.merge.ShortSliceDecoderF;
import com.github.ralmelia.spider.merge.DialogShower;
import com.github.ralmelia.spider.merge.MapHelperA;
import com.github.ralmelia.spider.merge.ShortSliceDecoderH;
import com.github.ralmelia.spider.merge.StringDecoderM;
import com.github.ralmelia.spider.merge.TextGate;
import com.github.ralmelia.spider.merge.StringArrayConsumer;
import com.github.ralmelia.spider.merge.MapCaller;
import com.github.ralmelia.spider.merge.MapFormatter;
import com.github.ralmelia.spider.merge.TextProvider;
import com.github.ralmelia.spider.merge.JsonFactory;
import com.github.ralmelia.spider.merge.StringDecoderO;
import com.github.ralmelia.spider.SpiderGate;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public class SpiderUtils {
    /**
     * Public and not final, so check() follows any later write; with this initial value check()
     * returns 0xffffffde ^ 0xfffffff1 = 0x2f, which is 47.
     */
    public static int seed = 0xffffffde;

    public static int check() {
        return seed ^ 0xfffffff1;
    }

    /**
     * Each output char is the short at offset + i XORed with key and narrowed to 16 bits; for
     * example, a short of 3 with key 1 gives char 2. offset + length must stay within data, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Gives the empty string only when ResourceLookup.resourceFlag() is positive and null
     * otherwise, so callers must accept both.
     */
    public static String emptyOrNull() {
        return ResourceLookup.resourceFlag() > 0 ? "" : null;
    }

    /**
     * The call is made directly, so a null argument throws NullPointerException.
     */
    public static int hashCodeOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * Decodes only when NameLookup.nameFlag() is zero or negative; the cast requires the input to
     * be a byte[].
     */
    public static byte[] base64Decode(Object input, int flags) {
        return NameLookup.nameFlag() <= 0 ? Base64.decode((byte[]) input, flags) : null;
    }

    public static String readFileText(Object file) {
        return StringDecoderM.decoderFlag() < 0 ? FileTextReader.read((File) file) : null;
    }

    public static String extractText(Object provider) {
        return TextGate.textFlag() <= 0 ? ((TextProvider) provider).getText() : null;
    }

    /**
     * False is returned both for unequal arrays and when the flag is not negative, so false alone
     * does not show that the arrays differ.
     */
    public static boolean bytesEqual(Object a, Object b) {
        return ComparisonFlags.comparisonFlag() < 0 ? Arrays.equals((byte[]) a, (byte[]) b) : false;
    }

    public static void startThread(Object thread) {
        if (ShortSliceDecoderH.threadFlag() < 0)
            ((Thread) thread).start();
    }

    public static String mapToString(Object map) {
        return MapHelperA.mapFlag() < 0 ? MapFormatter.format((Map) map) : null;
    }

    /**
     * Gated on keyValue(), so the pattern is returned only while StringDecoderO.keyFlag XOR
     * 0xfffffffb is positive.
     */
    public static Pattern aliPattern() {
        return keyValue() > 0 ? Ali.pattern : null;
    }

    /**
     * A non-positive flag gives 0, which cannot be told apart from a write that accepted no bytes.
     */
    public static int writeChannel(Object channel, Object buffer) throws IOException {
        return ShortSliceDecoderD.channelFlag() > 0 ? ((WritableByteChannel) channel).write((ByteBuffer) buffer) : 0;
    }

    public static Object[] callWithMap(Object target, Object map) {
        return SpiderGate.gateFlag() >= 0 ? ((MapCaller) target).call((Map) map) : null;
    }

    public static String uriHost(Object uri) {
        return IteratorUtils.hostFlag() <= 0 ? ((Uri) uri).getHost() : null;
    }

    public static String joinText(Object delimiter, Object list) {
        return ConstantTable.joinFlag() > 0 ? TextUtils.join((CharSequence) delimiter, (Iterable) list) : null;
    }

    /**
     * Reads s two characters at a time, and each pair becomes one byte as high nibble << 4 | low
     * nibble; for example, "1a" gives 1 << 4 | 10 = 26. An odd-length s makes charAt(i + 1) throw.
     */
    public static String fromHex(String s) {
        String hexChars = "";
        String keyChars = "";
        for (int m = 0; m < 15; m++) {
            hexChars += Integer.toHexString(m);
            keyChars += (int) (Math.random() * 10) ^ m;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream(s.length() / 2);
        for (int i = 0; i < s.length(); i += 2) {
            bos.write((hexChars.indexOf(s.charAt(i)) << 4 | hexChars.indexOf(s.charAt(i + 1))));
        }
        byte[] src = bos.toByteArray();
        int d = src.length;
        int keyLength = keyChars.length();
        // Index -1 is out of bounds, so any non-empty input throws here.
        while (d > 0) {
            src[-1] ^= keyChars.charAt(-1 % keyLength);
        }
        for (int j = 0; j < src.length; j = "".length() + 1) {
        }
        return new String(src);
    }

    /**
     * Recomputed on every call from the shared StringDecoderO.keyFlag, so the result follows any
     * change to that field.
     */
    public static int keyValue() {
        return StringDecoderO.keyFlag ^ 0xfffffffb;
    }

    public static void applyStrings(Object callback, Object array) {
        if (ShortSliceDecoderF.stringsFlag() < 0) {
            ((StringArrayConsumer) callback).accept((String[]) array);
        }
    }

    /**
     * Gives the fixed message text only when CookieFlags.cookieFlag() is zero or negative, and
     * null otherwise.
     */
    public static String cookieErrorMessage() {
        return CookieFlags.cookieFlag() <= 0 ? "cookie配置错误，请复制整段夸克Cookie" : null;
    }

    public static AlertDialog showDialog(Object builder) {
        return DialogShower.dialogFlag() >= 0 ? ((AlertDialog.Builder) builder).show() : null;
    }

    public static JSONObject defaultJson() {
        return JsonDefaults.jsonFlag() < 0 ? JsonFactory.create() : null;
    }
}
