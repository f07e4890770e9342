/*
 * Decodes byte arrays in place with a key, and extends EventBatcher with isActive and isEnabled
 * made final and fixed at false whatever the tracker holds. Class loading runs decipher once on a
 * literal array and interns the UTF-8 result without keeping it. decipher is one while loop around
 * a switch: each pass derives a selector from algo, runs one case, and that case sets algo to pick
 * the next. It walks data in four-byte words, then the bytes after the last full word, and leaves
 * only through its return case.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

public abstract class ByteCipherBase extends EventBatcher
{

    static
    {
        final byte[] encoded = {};
        decipher(encoded, new byte[]{});
        new String(encoded, StandardCharsets.UTF_8).intern();
    }

    /**
     * The tracker goes straight to EventBatcher; this class adds no instance state.
     */
    public ByteCipherBase(final Tracker tracker)
    {
        super(tracker);
    }

    @Override
    public final boolean isActive()
    {
        return false;
    }

    @Override
    public final boolean isEnabled()
    {
        return false;
    }

    // Decodes data in place with key, four bytes at a time and then the remaining tail;
    // the loop is flattened into a state machine.
    public static void decipher(final byte[] data, final byte[] key)
    {
        final byte[] source = data;
        // keyBytes and target stay null until the case that binds them to key and data runs, so
        // any case that uses them before that would throw NullPointerException.
        byte[] keyBytes = null;
        int cipher = 0;
        int asymmetric = 0;
        int symmetric = 0;
        int algo = 1180709023;
        byte[] target = null;
        while (true)
        {
            final int high = (algo & 0x1000000) * (algo | 0x1000000) + (algo & 0xfeffffff) * (~algo & 0x1000000);
            final int shifted = algo >>> 8;
            final int merged = Bits.BitMath.combine(shifted, high, 1, -1 - shifted | -1 - high);
            final int salted = (merged ^ 0xf3f8baed) + (merged & 0xf3f8baed) * 2;
            // Per-pass defaults: a case that does not set algo moves to the 1621215041 state, and
            // next is the target the tail check takes.
            int next = 1565752577;
            algo = 1621215041;
            switch (salted - 814310662 - (salted & 0xcf769afa) * 2)
            {
                case -2000520841:
                {
                    // (a & ~b) * 2 - (a ^ b) equals a - b, so this reads key at data length minus
                    // cipher, e.g. index 4 for length 7 and cipher 3. The value only meets a NaN
                    // comparison, which is never true, so positive is 1 and algo becomes next; the
                    // read still throws if key is shorter than that index.
                    final int length = target.length;
                    final int offset = 0 - (0 - cipher);
                    final double value = keyBytes[(length & ~offset) * 2 - (length ^ offset)];
                    final int positive;
                    if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1)
                    {
                        positive = 0;
                    }
                    else
                    {
                        positive = 1;
                    }
                    if (positive == 0)
                    {
                        next = 1621215041;
                    }
                    if (positive != 0)
                    {
                        algo = next;
                    }
                    else
                    {
                        algo = -1164716566;
                    }
                    symmetric = cipher;
                    continue;
                }
                case -870579640:
                {
                    // asymmetric is always a multiple of four here, so index3 is asymmetric + 3
                    // and index2 asymmetric + 2: with asymmetric 8, 8 | 0xfffffffc is -4, and 8 -
                    // 1 + 4 gives 11.
                    final int index3 = asymmetric - 1 - (asymmetric | 0xfffffffc);
                    final byte keyByte3 = keyBytes[index3];
                    final int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                    final int index2 = asymmetric + 3 + (-1 - asymmetric | 0xfffffffd);
                    final int keyByte2 = keyBytes[index2] & 0xff;
                    final int keyThird = keyByte2 * (~keyByte2 & 0x10000);
                    final int keyUpper = ~((0xb46b5cf6 | ~keyThird | keyHigh) - (keyThird & 0xb46b5cf6 | keyHigh));
                    final int index1 = Calc.BitMixer.add(0xf821c5cc & asymmetric, asymmetric, 1, 0xf821c5cd & asymmetric);
                    final int keyByte1 = keyBytes[index1] & 0xff;
                    final int keySecond = keyByte1 * (~keyByte1 & 0x100);
                    final int keyByte0 = keyBytes[asymmetric] & 0xff;
                    final int keyWord = (~keyByte0 & keySecond + keyUpper - (keySecond & keyUpper)) + keyByte0;
                    final byte dataByte3 = target[index3];
                    final int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                    final int dataByte2 = target[index2] & 0xff;
                    final int dataThird = dataByte2 * (~dataByte2 & 0x10000);
                    final int dataUpper = ~((dataHigh | (~dataThird | 0xaf2f3113)) - (dataThird & 0xaf2f3113 | dataHigh));
                    final int dataByte1 = target[index1] & 0xff;
                    final int dataSecond = dataByte1 * (~dataByte1 & 0x100);
                    final int dataMerged = Bits.BitMath.combine(dataSecond, dataUpper, 1, -1 - dataSecond | -1 - dataUpper);
                    final int dataWord = dataMerged - 1 - (~(target[asymmetric] & 0xff) | dataMerged);
                    final double keyValue = keyWord;
                    // No comparison with NaN is true, so the ternary gives 1, 1 >>> 31 is 0, and
                    // the key word is shifted by zero.
                    final int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                    // (x ^ c) + (x & c) * 2 equals x + c, and a + b - 2 * (a & b) equals a ^ b, so
                    // the word written back is (keyWord + 0xe715d017) ^ dataWord, lowest byte
                    // first.
                    final int saltedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                    final int result = saltedKey + dataWord - (saltedKey & dataWord) * 2;
                    target[asymmetric] = (byte) result;
                    target[index1] = (byte) (result >>> 8);
                    target[index2] = (byte) (result >>> 16);
                    target[index3] = (byte) (result >>> 24);
                    // (a ^ 4) + (a & 4) * 2 equals a + 4, the next word offset.
                    asymmetric = (asymmetric ^ 4) + (asymmetric & 4) * 2;
                    final int length = target.length;
                    final int tail = Sizes.WordMath.tailLength(target.length);
                    final long position = asymmetric;
                    // limit is length minus the tail from Sizes.WordMath.tailLength; the word case
                    // repeats while the new offset is below it, so if that tail is 2 for length
                    // 10, offsets 0 and 4 are processed and 8 stops.
                    final long limit = (length & ~tail) * 2 - (length ^ tail);
                    if (((position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1) != 0)
                    {
                        algo = 1910359311;
                        continue;
                    }
                    algo = 1621215041;
                    continue;
                }
                case -97532338:
                {
                    // cipher counts the bytes after the last full word, 0 to 3; with none left
                    // algo becomes 986083301, otherwise the break sets -1138188205.
                    cipher = target.length % 4;
                    final long remaining = cipher;
                    final long one = 1;
                    final int less = (remaining < one ? -1 : remaining == one ? 0 : 1) >>> 31 & 1;
                    if (less != 0)
                    {
                        algo = 986083301;
                    }
                    if (less != 0)
                    {
                        continue;
                    }
                    break;
                }
                case 298177592:
                {
                    final int length = target.length;
                    final int negated = 0 - symmetric;
                    final int keyIndex = IndexMath.offset(length & 2 | alerts.BitOps.mask(negated, length), negated * 3);
                    final byte current = keyBytes[keyIndex];
                    final int length1 = target.length;
                    final int restored = 0 - negated;
                    final int combined = restored | length1;
                    final byte other = keyBytes[Mix.IndexMixer.combine(restored, 2, combined, length1 ^ restored ^ combined)];
                    // (x ^ y) + 2 * (x & y) is x + y, so the byte sum of two key bytes is written
                    // back into key: decipher changes the caller's key array as well as data.
                    keyBytes[keyIndex] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                    algo = 1565752577;
                    continue;
                }
                case 373627814:
                    return;
                case 975213712:
                {
                    final int length = target.length;
                    final int negated = 0 - symmetric;
                    final int length1 = target.length;
                    final int inverted = ~negated;
                    final byte dataByte = target[(length1 | negated) - (0xd8e528c6 & inverted & length1) + ((negated | 0xd8e528c6) & length1)];
                    final int length2 = target.length;
                    final byte keyByte = keyBytes[(length2 ^ inverted) + (length2 | negated) * 2 + 1];
                    // (length | n) * 2 - (length ^ n) is length + n, so the byte at length -
                    // symmetric is replaced, e.g. index 4 for length 7 and symmetric 3; k - d + 2
                    // * (~k & d) equals k ^ d, a key byte XOR a data byte.
                    target[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                            + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                    // ~s + 2 * s is s - 1, one tail byte fewer; with symmetric 2 or more the break
                    // sends algo to -1138188205, otherwise it moves to 986083301.
                    cipher = ~symmetric + symmetric * 2;
                    final long remaining = symmetric;
                    final long two = 2;
                    final int less = (remaining < two ? -1 : remaining == two ? 0 : 1) >>> 31 & 1;
                    if (less != 0)
                    {
                        algo = 986083301;
                    }
                    if (less != 0)
                    {
                        continue;
                    }
                    break;
                }
                case 1548321255:
                {
                    final int length = data.length;
                    final int tail = 0 - (0 - data.length % 4);
                    // (a & ~b) - (~a & b) equals a - b, so this asks whether data holds a full
                    // word: length 3 gives 0 and skips the word case, length 5 gives 4 and enters
                    // it.
                    if ((length & ~tail) - (~length & tail) <= 0)
                    {
                        algo = 1621215041;
                    }
                    else
                    {
                        algo = 1910359311;
                    }
                    keyBytes = key;
                    target = source;
                    asymmetric = 0;
                    continue;
                }
                default:
                    continue;
            }
            // Reached only from the cases that break, since break leaves just the switch and the
            // loop goes on.
            algo = -1138188205;
        }
    }
}
