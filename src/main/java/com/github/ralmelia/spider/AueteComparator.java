/*
 * Compares two keys of the outer Auete's extended config JSON by an integer read under a decoded
 * field name from each key's child object. Each static helper runs the same state loop. The state
 * starts at 1616 and XOR with 0x661 takes it to 49, where a flag test sends it either to 204,
 * which does the real work, or through 1678 to 239, whose inner loop returns a fallback of null, 0
 * or no action. compare(Object, Object) goes through compareKeys to compare(String, String), which
 * gets the config through outerOf and configOf and the field name through getEncodedData.
 */
package com.github.ralmelia.spider;

import com.github.ralmelia.crawler.SpiderDebug;
import com.github.ralmelia.parser.ResourceLookup;
import com.github.ralmelia.parser.JsonObjectHelper;
import com.github.ralmelia.parser.ReflectionCasts;
import com.github.ralmelia.spider.merge.StringDecoderI;
import com.github.ralmelia.spider.merge.NumberLookup;
import com.github.ralmelia.spider.merge.StringDecoderM;
import com.github.ralmelia.spider.merge.ArrayHelper;
import com.github.ralmelia.spider.merge.StringDecoderN;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Orders keys by an integer read from each key's child object in the outer Auete's extended
 * config. compare(String, String) returns 0 for equal values.
 */
class AueteComparator implements Comparator {
    /**
     * compare(String, String) decodes these two entries with key 869 through
     * ReflectionCasts.decodeShorts to get the field name that is read.
     */
    private static final short[] encodedData = {778, 791};
    /**
     * The outer Auete whose extended config supplies the compared values; it is read back through
     * outerOf.
     */
    final Auete spider;

    AueteComparator(Auete spider) {
        this.spider = spider;
        // 1616 ^ 0x661 = 49. If the flag is zero or negative, 1709 ^ 0x661 = 204 parses a decoded
        // string as an int, prints it, then falls through to 239 and returns; otherwise 1678 ^
        // 0x661 = 239 returns at once. spider is already assigned on both paths.
        int _cond = ResourceLookup.resourceFlag();
        int _state = 1616;
        for (;;) {
            _state ^= 0x661;
            switch (_state) {
                case 14:
                    break;
                case 49:
                    if (_cond <= 0) {
                        _state = 1709;
                        continue;
                    }
                    break;
                case 204: {
                    int parsed = Integer.parseInt(StringDecoderM.decode("4k8DojspphUsLVJev"));
                    System.out.println(parsed);
                }
                case 239:
                    return;
                default:
                    continue;
            }
            _state = 1678;
        }
    }

    public static short[] getEncodedData() {
        // Returns encodedData when NumberLookup.numberFlag() is positive (49 to 204). Otherwise
        // 239 runs an inner loop where 1740 ^ 0x6dd = 17 and then 1771 ^ 0x6dd = 54, and it
        // returns null.
        int _cond = NumberLookup.numberFlag();
        int _state = 1616;
        for (;;) {
            _state ^= 0x661;
            obfstate: {
                short[] retData;
                switch (_state) {
                    case 14:
                        break obfstate;
                    case 49:
                        if (_cond > 0) {
                            _state = 1709;
                            continue;
                        }
                        break obfstate;
                    case 204:
                        retData = AueteComparator.encodedData;
                        break;
                    case 239: {
                        retData = null;
                        int _inner = 1740;
                        for (;;) {
                            _inner ^= 0x6dd;
                            switch (_inner) {
                                case 17:
                                    _inner = 1771;
                                    continue;
                                case 54:
                                    return retData;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return retData;
            }
            _state = 1678;
        }
    }

    public static JSONObject configOf(Object auete) {
        // Follows the same walk: it returns the given Auete's extended config when
        // StringDecoderI.configFlag() is zero or negative, and null otherwise.
        int _cond = StringDecoderI.configFlag();
        int _state = 1616;
        for (;;) {
            _state ^= 0x661;
            obfstate: {
                JSONObject config;
                switch (_state) {
                    case 14:
                        break obfstate;
                    case 49:
                        if (_cond <= 0) {
                            _state = 1709;
                            continue;
                        }
                        break obfstate;
                    case 204:
                        config = Auete.extConfigJson((Auete) auete);
                        break;
                    case 239: {
                        config = null;
                        int _inner = 1740;
                        for (;;) {
                            _inner ^= 0x6dd;
                            switch (_inner) {
                                case 17:
                                    _inner = 1771;
                                    continue;
                                case 54:
                                    return config;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return config;
            }
            _state = 1678;
        }
    }

    public static Auete outerOf(Object comparator) {
        // Returns the stored spider only when AccessGate.accessFlag() is negative; any other flag
        // value gives null, and that null is what configOf then receives.
        int _cond = AccessGate.accessFlag();
        int _state = 1616;
        for (;;) {
            _state ^= 0x661;
            obfstate: {
                Auete outer;
                switch (_state) {
                    case 14:
                        break obfstate;
                    case 49:
                        if (_cond < 0) {
                            _state = 1709;
                            continue;
                        }
                        break obfstate;
                    case 204:
                        outer = ((AueteComparator) comparator).spider;
                        break;
                    case 239: {
                        outer = null;
                        int _inner = 1740;
                        for (;;) {
                            _inner ^= 0x6dd;
                            switch (_inner) {
                                case 17:
                                    _inner = 1771;
                                    continue;
                                case 54:
                                    return outer;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return outer;
            }
            _state = 1678;
        }
    }

    public static void logError(Object error) {
        // Logs through SpiderDebug only when ArrayHelper.logFlag() is zero or positive; otherwise
        // it returns without logging. The cast requires a Throwable.
        int _cond = ArrayHelper.logFlag();
        int _state = 1616;
        for (;;) {
            _state ^= 0x661;
            obfstate: {
                switch (_state) {
                    case 14:
                        break obfstate;
                    case 49:
                        if (_cond >= 0) {
                            _state = 1709;
                            continue;
                        }
                        break obfstate;
                    case 204:
                        SpiderDebug.log((Throwable) error);
                        break;
                    case 239: {
                        int _inner = 1740;
                        for (;;) {
                            _inner ^= 0x6dd;
                            switch (_inner) {
                                case 17:
                                    _inner = 1771;
                                    continue;
                                case 54:
                                    return;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return;
            }
            _state = 1678;
        }
    }

    public static int compareKeys(Object comparator, Object first, Object second) {
        // Delegates to compare(String, String) only when CompareGate.compareFlag() is positive;
        // otherwise the 239 branch returns 0, which callers read as equal.
        int _cond = CompareGate.compareFlag();
        int _state = 1616;
        for (;;) {
            _state ^= 0x661;
            obfstate: {
                int result;
                switch (_state) {
                    case 14:
                        break obfstate;
                    case 49:
                        if (_cond > 0) {
                            _state = 1709;
                            continue;
                        }
                        break obfstate;
                    case 204:
                        result = ((AueteComparator) comparator).compare((String) first, (String) second);
                        break;
                    case 239: {
                        result = 0;
                        int _inner = 1740;
                        for (;;) {
                            _inner ^= 0x6dd;
                            switch (_inner) {
                                case 17:
                                    _inner = 1771;
                                    continue;
                                case 54:
                                    return result;
                                default:
                                    continue;
                            }
                        }
                    }
                    default:
                        continue;
                }
                return result;
            }
            _state = 1678;
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        int result = 0;
        String state = "\u06e5\u06e6\u06e8";
        String second = null;
        String first = null;
        for (;;) {
            // The order of steps comes from the case number SwitchHelper.switchKey gives each
            // state string. The cases cast o1 and o2 to String, so other types throw
            // ClassCastException, and the default case passes both to compareKeys, whose value the
            // exiting case returns.
            switch (SwitchHelper.switchKey(state)) {
                case 1752679:
                    first = (String) o1;
                    state = "\u06e7\u06e1\u06e1";
                    continue;
                case 1752709:
                    return result;
                case 1754439:
                    second = (String) o2;
                    state = "\u06e7\u06df\u06e6";
                    continue;
                default:
                    result = compareKeys(this, first, second);
                    state = "\u06e5\u06e7\u06e7";
                    continue;
            }
        }
    }

    // Equal values give 0, higher values give 1, lower values give -1.
    public int compare(String first, String second) {
        int result = 1;
        // Slice 0 to 2 with key 869 covers both entries of encodedData, giving the two-character
        // field name read from each child object.
        String key = ReflectionCasts.decodeShorts(
                getEncodedData(),
                0,
                2,
                869
        );

        int o1Version, o2Version;
        int _state;
        // Both children come from the same config; a JSONException from either lookup is logged,
        // and the method returns 1, its initial result, so the pair is ordered as if first were
        // greater.
        try {
            o1Version = StringDecoderN.readInt(JsonObjectHelper.getChild(configOf(outerOf(this)), first), key);
            o2Version = StringDecoderN.readInt(JsonObjectHelper.getChild(configOf(outerOf(this)), second), key);
            _state = 1616;
        } catch (JSONException e) {
            logError(e);
            return result;
        }

        // The walk starts at 49. Equal values go to 204 and return 0. Unequal values go to 239,
        // where the inner walk decides the result.
        for (;;) {
            _state ^= 0x661;
            switch (_state) {
                case 14:
                    break;
                case 49:
                    if (o1Version == o2Version) {
                        _state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return 0;
                case 239: {
                    int _inner = 1740;
                    for (;;) {
                        _inner ^= 0x6dd;
                        switch (_inner) {
                            case 17:
                                // o1Version - 16 - o2Version + 16 reduces to the difference. If it
                                // is positive, 1833 ^ 0x6dd = 500; otherwise the break sets 1802,
                                // and 1802 ^ 0x6dd = 471 returns -1. For example, 5 against 3
                                // gives 2 and reaches 500, while 3 against 5 gives -2 and returns
                                // -1.
                                if (o1Version - 16 - o2Version + 16 > 0) {
                                    _inner = 1833;
                                    continue;
                                }
                                break;
                            case 54:
                                break;
                            case 471:
                                result = -1;
                                return result;
                            // 1864 ^ 0x759 = 17, then 48674 ^ 0x759 = 47483, which returns result,
                            // still 1 from its initialisation.
                            case 500: {
                                int _deep = 1864;
                                for (;;) {
                                    _deep ^= 0x759;
                                    switch (_deep) {
                                        case 17:
                                            _deep = 48674;
                                            continue;
                                        case 47483:
                                            return result;
                                        default:
                                            continue;
                                    }
                                }
                            }
                            default:
                                continue;
                        }
                        _inner = 1802;
                    }
                }
                default:
                    continue;
            }
            _state = 1678;
        }
    }
}
