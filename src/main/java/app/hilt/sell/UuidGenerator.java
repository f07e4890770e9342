/*
 * Builds a random version-4 UUID and returns it as 32 characters with no hyphens. A 16-byte array
 * is passed to b on the object from n_2.a(), and the version and variant bits are then forced. The
 * bytes are packed big-endian into two longs for a UUID, and the longs are turned into hex text in
 * a char array.
 */
package app.hilt.sell;

import io.sentry.util.m_2;
import io.sentry.util.n_2;
import io.sentry.util.u_2;

import java.util.UUID;

public final class UuidGenerator {
    public static final int NIL_HIGH = 0;
    public static final int NIL_LOW = 0;

    public static String randomUuid() {
        m_2 random = n_2.a();
        byte[] bArr = new byte[16];
        random.b(bArr);
        // Version 4, IETF variant
        bArr[6] = (byte) ((bArr[6] & 15) | 64);
        // Worked example: 0xFF at index 6 becomes 0x4F, and 0xFF at index 8 becomes 0x3F, then
        // 0xBF; 0x00 at index 8 becomes 0x80.
        bArr[8] = (byte) (bArr[8] & 63);
        bArr[8] = (byte) (bArr[8] | 128);
        long high = 0;
        for (int i = 0; i < 8; i++) {
            // The mask with 255 undoes sign extension. Without it, a byte of 0x80 would widen to a
            // negative long and set every upper bit of high.
            high = (high << 8) | (bArr[i] & 255);
        }
        long low = 0;
        for (int i = 8; i < 16; i++) {
            low = (low << 8) | (bArr[i] & 255);
        }
        UUID uuid = new UUID(high, low);
        char[] hexDigits = u_2.a;
        long mostSignificantBits = uuid.getMostSignificantBits();
        long leastSignificantBits = uuid.getLeastSignificantBits();
        char[] chars = new char[32];
        // Indexes 0 to 15 are left to u_2.a with the high long; the lines below write only 16 to
        // 31, from the low long.
        u_2.a(chars, mostSignificantBits);
        // Lower 64 bits, one hex digit per nibble
        chars[16] = hexDigits[(int) ((0xf000000000000000L & leastSignificantBits) >>> 60)];
        // Each step isolates one nibble and shifts it down to 0..15 to index hexDigits. For
        // example, a low long ending in 0x2A puts hexDigits[2] at index 30 and hexDigits[10] at
        // index 31.
        chars[17] = hexDigits[(int) ((0xf00000000000000L & leastSignificantBits) >>> 56)];
        chars[18] = hexDigits[(int) ((0xf0000000000000L & leastSignificantBits) >>> 52)];
        chars[19] = hexDigits[(int) ((0xf000000000000L & leastSignificantBits) >>> 48)];
        chars[20] = hexDigits[(int) ((0xf00000000000L & leastSignificantBits) >>> 44)];
        chars[21] = hexDigits[(int) ((0xf0000000000L & leastSignificantBits) >>> 40)];
        chars[22] = hexDigits[(int) ((0xf000000000L & leastSignificantBits) >>> 36)];
        chars[23] = hexDigits[(int) ((0xf00000000L & leastSignificantBits) >>> 32)];
        chars[24] = hexDigits[(int) ((0xf0000000L & leastSignificantBits) >>> 28)];
        chars[25] = hexDigits[(int) ((0xf000000L & leastSignificantBits) >>> 24)];
        chars[26] = hexDigits[(int) ((0xf00000L & leastSignificantBits) >>> 20)];
        chars[27] = hexDigits[(int) ((0xf0000L & leastSignificantBits) >>> 16)];
        chars[28] = hexDigits[(int) ((0xf000L & leastSignificantBits) >>> 12)];
        chars[29] = hexDigits[(int) ((0xf00L & leastSignificantBits) >>> 8)];
        chars[30] = hexDigits[(int) ((0xf0L & leastSignificantBits) >>> 4)];
        chars[31] = hexDigits[(int) (0xfL & leastSignificantBits)];
        return new String(chars);
    }
}
