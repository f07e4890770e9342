/*
 * Wraps a HashedPreferences built from the given Context, and on class load builds and interns one
 * string from bytes run through its own scramble. scramble runs a state loop that reads bytes from
 * a data array and a key array and combines them by XOR. It does this first in whole 4-byte words,
 * adjusting each word with constant arithmetic before storing it back into data, then for the one
 * to three trailing bytes. Key bytes are rewritten along the way.
 */
package unnamed;

import android.content.Context;

import folding.FoldOps;
import offsets.OffsetOps;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SecureStore {
    public final HashedPreferences storage;

    static {
        // The decoded name is interned into the JVM string pool when the class loads; no field
        // holds the reference.
        byte[] nameBytes = {};
        scramble(nameBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(nameBytes, charset).intern();
    }

    public SecureStore(Context context) {
        this.storage = new HashedPreferences(context);
    }

    // Transforms the arrays in place: whole 4-byte words first, then the trailing bytes.
    public static void scramble(byte[] data, byte[] key) {
        // data becomes target and key becomes mask; both can be rewritten in place.
        byte[] source = data;
        byte[] mask = null;
        int tail = 0;
        int offset = 0;
        int nextTail = 0;
        // Each pass turns state into a case label; unlisted labels go to default, which sets
        // 196573321.
        int state = -894652659;
        byte[] target = null;
        while (true) {
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // shifted + highBit - (shifted & highBit) equals shifted | highBit.
            int mixed = shifted + highBit - (shifted & highBit);
            // (x ^ c) + 2(x & c) equals x + c, so this adds the constant.
            int adjusted = (mixed ^ 0x56e7650f) + (mixed & 0x56e7650f) * 2;
            int fallback = 145880015;
            state = 1298988808;
            int flag = 1;
            switch (adjusted - 1434379843 + (~adjusted & 0x557ee643) * 2) {
                // Rewrites the key byte at length - tail; otherByte reads the same index, since (a
                // ^ ~b) + 2(a | b) + 1 equals a + b.
                case -1970406716:
                    {
                        int firstLength = target.length;
                        int negTail = 0 - tail;
                        int inverted = ~negTail;
                        int maskIndex = (firstLength | negTail) - (0x23ed3929 & inverted & firstLength)
                                + ((negTail | 0x23ed3929) & firstLength);
                        byte maskByte = mask[maskIndex];
                        int secondLength = target.length;
                        byte otherByte = mask[(secondLength ^ inverted) + (negTail | secondLength) * 2 + 1];
                        int negated = (byte) 0 - (byte) maskByte;
                        mask[maskIndex] = (byte) ((byte) ((byte) 2 * (byte) (otherByte & ~negated))
                                - (byte) (otherByte ^ negated));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // With offset a multiple of 4, index3 and index2 reduce to offset + 3 and
                        // offset + 2; e.g. for offset 8, 8 | 0xfffffffc is -4, so 8 - 1 + 4 gives
                        // 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte maskTopByte = (byte) mask[index3];
                        int maskTop = (maskTopByte & 0x1000000) * (maskTopByte | 0x1000000)
                                + (maskTopByte & 0xfeffffff) * (~maskTopByte & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int maskThird = mask[index2] & 0xff;
                        int maskThirdShifted = maskThird * (~maskThird & 0x10000);
                        int maskUpper = ~((maskTop | (~maskThirdShifted | 0x45bca602))
                                - (maskThirdShifted & 0x45bca602 | maskTop));
                        int index1 = FoldOps.fold(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int maskSecond = mask[index1] & 0xff;
                        int maskHigh = (~maskUpper & maskSecond * (~maskSecond & 0x100)) + maskUpper;
                        int maskWord = maskHigh - 1 - (~(mask[offset] & 0xff) | maskHigh);
                        byte dataTopByte = (byte) target[index3];
                        int dataTop = (dataTopByte & 0x1000000) * (dataTopByte | 0x1000000)
                                + (dataTopByte & 0xfeffffff) * (~dataTopByte & 0x1000000);
                        int dataThird = target[index2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataTop | (~dataThirdShifted | 0xe56f6087))
                                - (dataThirdShifted & 0xe56f6087 | dataTop));
                        int dataSecond = target[index1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataLow = target[offset] & 0xff;
                        int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataLow) + dataLow;
                        double maskWordAsDouble = maskWord;
                        int shiftedMask = maskWord
                                << ((maskWordAsDouble < Double.NaN ? -1 : maskWordAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b: the data word XORed with the key word.
                        int combined = shiftedMask + dataWord - (shiftedMask & dataWord) * 2;
                        // The XOR result is changed further by constant arithmetic before its four
                        // bytes are stored, low byte first.
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (o ^ 4) + 2(o & 4) equals o + 4, e.g. 4 becomes 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long current = offset;
                        // Works out to length - length % 4, the end of the last whole word.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        // If more words remain, state becomes -826922365; otherwise it takes the
                        // fallback, which is 145880015 on this path.
                        if (below != 0) {
                            fallback = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = fallback;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int length = target.length;
                        int negTail = 0 - nextTail;
                        // The index is length - nextTail; the NaN comparison is always false, so
                        // the state becomes -34715366.
                        double value = (byte) mask[(length ^ negTail) + (length & negTail) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tail = nextTail;
                        continue;
                    }
                // XORs the data byte and key byte taken at length - tail; the index written to
                // comes from OffsetOps and ArithOps.
                case 614184219:
                    {
                        int firstLength = target.length;
                        int negTail = 0 - tail;
                        int position = OffsetOps.offset(negTail, firstLength);
                        int secondLength = target.length;
                        byte dataByte = target[(secondLength ^ negTail) + (secondLength & negTail) * 2];
                        int thirdLength = target.length;
                        int posTail = 0 - negTail;
                        byte maskByte = mask[(~posTail & thirdLength) * 2 - (thirdLength ^ posTail)];
                        target[ArithOps.combine(firstLength & 2 | position, negTail * 3)] = (byte) ((byte) ((byte) maskByte
                                + (byte) dataByte) - (byte) ((byte) 2 * (byte) (maskByte & dataByte)));
                        // Gives tail - 1 through 32-bit wraparound: for tail 2, 0xebda5003 +
                        // 0x1425affe is 0x100000001, which wraps to 1; tail 1 gives 0.
                        nextTail = (0xebda5001 | tail) + (0x1425affe | tail);
                        long current = tail;
                        long limit = 2;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        // With tail below 2 the switch is left and the next state is the one
                        // assigned after it; otherwise the state assigned before the switch is
                        // kept.
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int length = data.length;
                        // The double negation leaves length % 4; the test reduces to length -
                        // length % 4 <= 0, so arrays shorter than 4 bytes skip the word step.
                        int remainder = 0 - (0 - data.length % 4);
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            flag = 0;
                        }
                        if (flag != 0) {
                            fallback = 196573321;
                        }
                        if (flag != 0) {
                            state = -826922365;
                        } else {
                            state = fallback;
                        }
                        mask = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // With no trailing bytes (below is 1) the switch is left; otherwise the
                        // state assigned before the switch is kept.
                        nextTail = target.length % 4;
                        long current = nextTail;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    state = 196573321;
                    continue;
            }
            // Assigned after every break out of the switch.
            state = -518432968;
        }
    }
}
