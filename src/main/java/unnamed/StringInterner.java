/*
 * Runs transformBytes on three byte arrays when the class loads, decodes each result as UTF-8 and
 * interns it, then creates the single INSTANCE. transformBytes loops over an int state: each pass
 * derives a switch key from state, and each case does one step and sets state for the next pass. A
 * break or the default case falls through to a fixed state. The steps point buffer and keyBuffer
 * at the caller's arrays and mix the data four bytes at a time with the matching key bytes. They
 * then work through the trailing length % 4 bytes, changing both arrays in place.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import unnamed.IntArithmetic;
import bits.BitCombiner;
import words.WordCombiner;

/**
 * Transforms byte arrays in place and interns the resulting strings when the class is loaded.
 */
public final class StringInterner {
    public static final StringInterner INSTANCE;

    static {
        byte[] first = {};
        StringInterner.transformBytes(first, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The result is not stored; interning only places it in the JVM string pool.
        new String(first, charset).intern();
        byte[] second = {};
        StringInterner.transformBytes(second, new byte[]{});
        new String(second, charset).intern();
        byte[] third = {};
        StringInterner.transformBytes(third, new byte[]{});
        new String(third, charset).intern();
        INSTANCE = new StringInterner();
    }

    /**
     * Transforms {@code data} in place using {@code key}, first in four-byte words and then
     * the trailing bytes; {@code key} is modified as well.
     */
    public static void transformBytes(byte[] data, byte[] key) {
        // input, and later buffer, alias data without a copy, so every write lands in the caller's
        // array.
        byte[] input = data;
        byte[] keyBuffer = null;
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buffer = null;
        while (true) {
            // Whatever bit 24 holds, one product is zero and the other is state times 2^24, so
            // masked equals state << 24.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = ~((~shifted | 0xbeb383ec | masked) - (shifted & 0xbeb383ec | masked));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // ~selector + (selector | 1) * 2 equals selector ^ 1 for every int, so the key is
            // 0xbdd888e4 ^ selector ^ 1.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = buffer.length;
                        int negRemainder = 0 - remainder;
                        double keySample = (byte) keyBuffer[IntCombiner.combine(length & 2 | IntArithmetic.combine(negRemainder, length), negRemainder * 3)];
                        // Every comparison with NaN is false, so the ternary gives 1 and the else
                        // branch is taken.
                        if ((keySample < Double.NaN ? -1 : keySample == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // The tail steps count tailIndex down from remainder and address index
                        // length - tailIndex.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        int padding = 0 - (0 - data.length % 4);
                        int hasWords;
                        // This equals length - padding, so hasWords is 1 only when at least four
                        // bytes exist; length 3 gives 0 and length 9 gives 1.
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasWords = 0;
                        } else {
                            hasWords = 1;
                        }
                        state = hasWords != 0 ? -1515449616 : 935800592;
                        if (hasWords == 0) {
                            // With no whole word, this overrides the state chosen just above.
                            state = -10521562;
                        }
                        // buffer and keyBuffer are null until set here, and the other cases index
                        // into them.
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // (length | negIndex) * 2 - (length ^ negIndex) is length + negIndex, that
                        // is length - tailIndex; the index for other reduces to the same value.
                        int index = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuffer[index];
                        int length1 = buffer.length;
                        byte other = keyBuffer[(negIndex | length1) - (0x45569591 & ~negIndex & length1) + ((negIndex | 0x45569591) & length1)];
                        // other and current are the same byte x, and x ^ ~x is -1, so the stored
                        // byte is (byte) (2 * x); 0x41 becomes 0x82.
                        keyBuffer[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        // The break leaves the switch, and the statement after it resets state.
                        break;
                    }
                case 256719606:
                    {
                        // For offset a multiple of four, offset | 0xfffffffc is -4, so index3 is
                        // offset + 3. Likewise index2 is offset + 2 and index1 is offset + 1;
                        // offset 8 gives 11, 10 and 9.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuffer[index3];
                        // Splitting on bit 24 as for masked, keyHigh equals keyTop << 24.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlusTwo = offset + 2;
                        int index2 = offsetPlusTwo - (offset & 2);
                        int keyByte2 = keyBuffer[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is set and keyPart2
                        // is keyByte2 << 16; keyPart1 likewise is keyByte1 << 8.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = BitCombiner.combine(keyPart2, keyHigh, 1, -1 - keyPart2 | -1 - keyHigh);
                        int index1 = offsetPlusTwo + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuffer[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        // ~keyUpper | keyPart1 is -(keyUpper & ~keyPart1) - 1, so this is keyPart1
                        // | keyUpper.
                        int keyUpperMid = keyPart1 - 1 - (~keyUpper | keyPart1);
                        int keyByte0 = keyBuffer[offset] & 0xff;
                        int keyWord = ~((keyByte0 | (~keyUpperMid | 0xd2faa664)) - (keyUpperMid & 0xd2faa664 | keyByte0));
                        byte dataTop = (byte) buffer[index3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = buffer[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = buffer[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = buffer[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // The comparison with NaN yields 1, and 1 >>> 31 is 0, so shiftedKey
                        // equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int partialHigh = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        // This and the next two lines are additions: partialUpper = partialHigh +
                        // dataPart2, partialLower = partialUpper + dataByte0, dataWord =
                        // partialLower + dataPart1.
                        int partialUpper = (partialHigh ^ ~dataPart2) + (partialHigh | dataPart2) * 2 + 1;
                        int partialLower = (partialUpper ^ dataByte0) + (partialUpper & dataByte0) * 2;
                        int dataWord = (partialLower | dataPart1) - (0x8249843b & ~dataPart1 & partialLower) + ((dataPart1 | 0x8249843b) & partialLower);
                        int mixed = WordCombiner.combine(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The mixed word is written back low byte first, at offset through offset
                        // + 3.
                        buffer[offset] = (byte) mixed;
                        buffer[index1] = (byte) (mixed >>> 8);
                        buffer[index2] = (byte) (mixed >>> 16);
                        buffer[index3] = (byte) (mixed >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 is offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negPadding = 0 - buffer.length % 4;
                        long position = offset;
                        // limit is length + negPadding, the length rounded down to a multiple of
                        // four. With length 10, limit is 8, so words start at 0 and 4 and the word
                        // loop ends once offset reaches 8.
                        long limit = (length | negPadding) * 2 - (length ^ negPadding);
                        // Only a -1 comparison, meaning offset < limit, leaves bit 31 set, so
                        // hasMore is 1 exactly then.
                        int hasMore = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        if (hasMore != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (hasMore != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        remainder = buffer.length % 4;
                        long position = remainder;
                        long limit = 1;
                        // aligned is 1 only when remainder is 0, that is, when the length is a
                        // multiple of four.
                        int aligned = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (aligned != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (aligned != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                case 1870596681:
                    // The only normal return from the loop.
                    return;
                case 1879000533:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        // index is tailIndex; the read, key and write indexes all reduce to length
                        // - tailIndex, so length 7 with tailIndex 3 gives 4.
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int length1 = buffer.length;
                        byte current = buffer[(index ^ length1) - (~length1 & index) * 2];
                        int length2 = buffer.length;
                        byte keyValue = keyBuffer[(negIndex | length2) * 2 - (length2 ^ negIndex)];
                        // ~keyValue + 2 * (keyValue | 1) equals keyValue ^ 1, so after the two
                        // XORs the stored byte is keyValue ^ current.
                        buffer[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyValue
                                + (byte) ((byte) 2 * (byte) (keyValue | 1)) ^ current ^ 1);
                        // ~tailIndex + tailIndex * 2 is tailIndex - 1, and finished tests whether
                        // the old tailIndex was below 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long limit = 2;
                        int finished = 1 & (position < limit ? -1 : position == limit ? 0 : 1) >>> 31;
                        if (finished != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (finished != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Reached only through a break or the default case; every other case continues or
            // returns first.
            state = 935800592;
        }
    }
}
