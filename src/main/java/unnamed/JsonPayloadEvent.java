/*
 * Builds the JSON for an event. toJson takes the object from the superclass, builds a nested
 * payload with one child object per non-empty item list plus the title, and stores the payload in
 * the base object. Every key and the error message come from passing a fresh byte array through
 * decode, which rewrites it in place, and then reading the bytes as UTF-8 and interning the
 * result. The static initializer runs the same decode step four times at class load. The
 * constructor passes connection, integrity, values, method name and stream flag to
 * AbstractJsonEvent.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import arith.IndexArith;
import bitwise.BitCombiner;
import indexing.IndexCombiner;
import lengths.LengthOps;
import mixing.PairOps;

public final class JsonPayloadEvent extends AbstractJsonEvent {
    public final String title;
    /**
     * Both lists come from raw ArrayList parameters and are not type-checked on entry. An element
     * that is not a JsonWritable fails with ClassCastException only when toJson iterates over it.
     */
    public final List<JsonWritable> primaryItems;
    public final List<JsonWritable> secondaryItems;

    /**
     * The lists are stored by reference, so items added after construction appear in later toJson
     * output.
     */
    public JsonPayloadEvent(Connection connection, DeviceIntegrity integrity, String title, ArrayList primaryItems, ArrayList secondaryItems, ValueMap values, String methodName, boolean isStream) {
        super(connection, integrity, values, methodName, isStream);
        this.title = title;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // The superclass object is extended and returned, so its existing entries stay and the
        // payload becomes one more entry.
        JSONObject baseJson = super.toJson();
        List<JsonWritable> primary = this.primaryItems;
        // Only when both lists are empty does toJson fail, and it throws before any payload is
        // built. One empty list is allowed: primary=[] and secondary=[x] give a payload with the
        // secondary object and the title only.
        if (primary.isEmpty()) {
            List<JsonWritable> secondary = this.secondaryItems;
            if (secondary.isEmpty()) {
                byte[] encoded = {};
                decode(encoded, new byte[]{});
                Charset charset = StandardCharsets.UTF_8;
                throw new JSONException(new String(encoded, charset).intern());
            }
        }
        JSONObject payload = new JSONObject();
        if (!primary.isEmpty()) {
            JSONObject primaryJson = new JSONObject();
            // Each non-null item writes into the same primaryJson in list order, so the child
            // object holds whatever the writeField calls put there.
            for (JsonWritable item : primary) {
                if (item != null) {
                    item.writeField(primaryJson);
                }
            }
            byte[] encoded = {};
            // decode rewrites the array it is given, so the bytes are read as UTF-8 only after the
            // call returns.
            decode(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            payload.put(new String(encoded, charset).intern(), primaryJson);
        }
        List<JsonWritable> secondary = this.secondaryItems;
        if (!secondary.isEmpty()) {
            JSONObject secondaryJson = new JSONObject();
            // Same rule as the primary list: null entries are skipped, and each remaining item
            // writes into one shared object.
            for (JsonWritable item : secondary) {
                if (item != null) {
                    item.writeField(secondaryJson);
                }
            }
            byte[] encoded = {};
            decode(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            payload.put(new String(encoded, charset).intern(), secondaryJson);
        }
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The title is written on every successful call, whether or not either list added an
        // object.
        payload.put(new String(encoded, charset).intern(), this.title);
        byte[] encoded2 = {};
        decode(encoded2, new byte[]{});
        // The payload is attached only here, after all of its entries are in place.
        baseJson.put(new String(encoded2, charset).intern(), payload);
        return baseJson;
    }

    // Deobfuscates data in place with the given key.
    public static void decode(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // state drives the loop. Each pass turns state into a case number through the arithmetic
        // below, including BitCombiner.combine. The case then runs and sets the next state. The
        // locals above carry values from one pass to the next.
        int state = 1180709023;
        byte[] buffer = null;
        while (true) {
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int combined = BitCombiner.combine(shifted, mixed, 1, -1 - shifted | -1 - mixed);
            int stage = (combined ^ 0xf3f8baed) + (combined & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // state is reset before the switch. Any case that does not set it, and the default
            // branch, resume from this value on the next pass.
            state = 1621215041;
            switch (stage - 814310662 - (stage & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = buffer.length;
                        int tailCount = 0 - (0 - remainder);
                        // tailCount equals remainder, and (length & ~t) * 2 - (length ^ t) reduces
                        // to length - t. With 10 bytes and remainder 2, the key byte comes from
                        // index 8.
                        double keyValue = (byte) keyBytes[(length & ~tailCount) * 2 - (length ^ tailCount)];
                        int positive;
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        // tailIndex takes the remainder here, and the tail passes below read it.
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // This step handles four bytes starting at offset. For an offset that is a
                        // multiple of four, the masks give index3 = offset+3 and index2 =
                        // offset+2; offset 8 gives 11 and 10. index1 comes from
                        // IndexArith.compute.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // keyHigh, keyMid and keyLow are key bytes multiplied by 0x1000000,
                        // 0x10000 and 0x100. For keyHigh, the sign bit of the byte decides which
                        // product term is nonzero, and either way the result is keyByte3 *
                        // 0x1000000.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = IndexArith.compute(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataByte3 = (byte) buffer[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = BitCombiner.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataPartial - 1 - (~(buffer[offset] & 0xff) | dataPartial);
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // xor plus twice the and equals the sum, so saltedKey is shiftedKey +
                        // 0xe715d017, wrapping on int overflow.
                        int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2(a & b) is a XOR b. The result is written back as four bytes
                        // with the lowest at offset, replacing the data bytes.
                        int word = saltedKey + dataWord - (saltedKey & dataWord) * 2;
                        buffer[offset] = (byte) word;
                        buffer[index1] = (byte) (word >>> 8);
                        buffer[index2] = (byte) (word >>> 16);
                        buffer[index3] = (byte) (word >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, so 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int bound = LengthOps.bound(buffer.length);
                        long current = offset;
                        // The masked form reduces to length - LengthOps.bound(length). An offset
                        // below that limit selects one next state; otherwise the other is chosen.
                        long limit = (length & ~bound) * 2 - (length ^ bound);
                        if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // remainder counts the bytes after the last whole four-byte group, from 0
                        // to 3; 10 bytes leave 2. A zero remainder jumps straight to 986083301.
                        // Otherwise the switch is left and state becomes -1138188205.
                        remainder = buffer.length % 4;
                        long current = remainder;
                        long one = 1;
                        int belowOne = (current < one ? -1 : current == one ? 0 : 1) >>> 31 & 1;
                        if (belowOne != 0) {
                            state = 986083301;
                        }
                        if (belowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = buffer.length;
                        int negatedTail = 0 - tailIndex;
                        // The target index comes from IndexMixer.mix and the source index from
                        // IndexCombiner.resolve, both using the buffer length and tailIndex.
                        int targetIndex = IndexMixer.mix(length & 2 | PairOps.merge(negatedTail, length), negatedTail * 3);
                        byte target = keyBytes[targetIndex];
                        int sourceLength = buffer.length;
                        int tail = 0 - negatedTail;
                        int either = tail | sourceLength;
                        byte source = keyBytes[IndexCombiner.resolve(tail, 2, either, sourceLength ^ tail ^ either)];
                        // xor plus twice the and is the sum, so target becomes source + target,
                        // wrapping as a byte. The key array passed in by the caller is modified
                        // here.
                        keyBytes[targetIndex] = (byte) ((byte) (source ^ target) + (byte) ((byte) 2 * (byte) (source & target)));
                        state = 1565752577;
                        continue;
                    }
                // This is the only way out of the loop; every other case continues or breaks back
                // into it.
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = buffer.length;
                        int negatedTail = 0 - tailIndex;
                        int dataLength = buffer.length;
                        int inverted = ~negatedTail;
                        byte dataByte = buffer[(dataLength | negatedTail) - (0xd8e528c6 & inverted & dataLength) + ((negatedTail | 0xd8e528c6) & dataLength)];
                        int keyLength = buffer.length;
                        byte keyByte = keyBytes[(keyLength ^ inverted) + (keyLength | negatedTail) * 2 + 1];
                        // (length | n) * 2 - (length ^ n) is length + n, so with n = -tailIndex
                        // the write lands at length - tailIndex, and 10 bytes with tailIndex 2
                        // write index 8. key - data + 2(~key & data) reduces to key XOR data.
                        buffer[(length | negatedTail) * 2 - (length ^ negatedTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~t + 2t is t - 1, so remainder drops by one for each tail byte. A
                        // tailIndex below 2 jumps to 986083301.
                        remainder = ~tailIndex + tailIndex * 2;
                        long current = tailIndex;
                        long two = 2;
                        int belowTwo = (current < two ? -1 : current == two ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        // Written as (length & ~tail) - (~length & tail), the test is length -
                        // tail, the bytes in whole four-byte groups. Zero, as for a 3-byte array,
                        // selects 1621215041; a 10-byte array gives 8 and selects 1910359311.
                        int tail = 0 - (0 - data.length % 4);
                        if ((length & ~tail) - (~length & tail) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // keyBytes and buffer alias the caller's arrays without copying, so decode
                        // changes both key and data in place.
                        keyBytes = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // This line runs only when a case breaks out of the switch, which happens in the two
            // remainder checks when they do not jump to 986083301.
            state = -1138188205;
        }
    }

    static {
        // Runs once at class load, before any toJson call. Each of four arrays is passed through
        // decode, and the UTF-8 text is interned; no field keeps the strings.
        byte[] encoded = {};
        decode(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
        byte[] encoded2 = {};
        decode(encoded2, new byte[]{});
        new String(encoded2, charset).intern();
        byte[] encoded3 = {};
        decode(encoded3, new byte[]{});
        new String(encoded3, charset).intern();
        byte[] encoded4 = {};
        decode(encoded4, new byte[]{});
        new String(encoded4, charset).intern();
    }
}
