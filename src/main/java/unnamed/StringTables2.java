/*
 * Builds six public string tables once, when the class is first initialized, by running each byte
 * array through a byte transform and storing the resulting UTF-8 text. The static initializer
 * calls decryptString for every slot. decryptString hands the array and its key to decryptInPlace,
 * then turns the changed bytes into an interned String. decryptInPlace handles whole 4-byte
 * little-endian words first and then the 0 to 3 trailing bytes, so how each byte is treated
 * depends on the buffer length modulo 4. The JVM runs the initializer once, before any field here
 * is first read, so readers never see the tables half filled.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * All members are static, so each table is one shared instance for every caller that loads this
 * class through the same class loader.
 */
public final class StringTables2 {
    /**
     * Each length must be at least the highest index the initializer assigns plus one. A write
     * past the end throws ArrayIndexOutOfBoundsException during class initialization, which
     * surfaces as ExceptionInInitializerError and makes later uses of the class fail.
     */
    public static final String[] stringsGroupA = new String[3];
    public static final String[] stringsGroupB = new String[3];
    public static final String[] stringsGroupC = new String[6];
    public static final String[] stringsGroupD = new String[16];
    public static final String[] stringsGroupE = new String[12];
    /**
     * Only the array references are final; because the arrays are public, any code can overwrite
     * individual elements after initialization.
     */
    public static final String[] stringsGroupF = new String[60];
    
    static {
        // Decoded but never stored
        decryptString(new byte[]{}, new byte[]{});
        // Each call still runs decryptInPlace over its own fresh array and interns the result, so
        // these lines do work at startup and add entries to the string pool even though nothing
        // keeps the return value.
        decryptString(new byte[]{}, new byte[]{});
        decryptString(new byte[]{}, new byte[]{});
        decryptString(new byte[]{}, new byte[]{});
        decryptString(new byte[]{}, new byte[]{});
        decryptString(new byte[]{}, new byte[]{});

        // -------- Group A --------
        stringsGroupA[0] = decryptString(new byte[]{96, -94}, new byte[]{});
        // Every slot gets a new array literal, which matters because decryptInPlace overwrites its
        // buffer. Sharing one array between two calls would transform it twice.
        stringsGroupA[1] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupA[2] = decryptString(new byte[]{}, new byte[]{});
        
        // -------- Group B --------
        stringsGroupB[0] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupB[1] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupB[2] = decryptString(new byte[]{}, new byte[]{});
        
        // -------- Group C --------
        stringsGroupC[0] = decryptString(new byte[]{}, new byte[]{});
        // Slots are filled in index order, but no call depends on another; each touches only its
        // own two arrays.
        stringsGroupC[1] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupC[2] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupC[3] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupC[4] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupC[5] = decryptString(new byte[]{}, new byte[]{});
        
        // -------- Group D --------
        stringsGroupD[0] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[1] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[2] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[3] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[4] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[5] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[6] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[7] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[8] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[9] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[10] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[11] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[12] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[13] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[14] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupD[15] = decryptString(new byte[]{}, new byte[]{});
        
        // -------- Group E --------
        stringsGroupE[0] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[1] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[2] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[3] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[4] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[5] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[6] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[7] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[8] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[9] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[10] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupE[11] = decryptString(new byte[]{-99}, new byte[]{});

        // -------- Group F --------
        stringsGroupF[0] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[1] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[2] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[3] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[4] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[5] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[6] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[7] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[8] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[9] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[10] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[11] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[12] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[13] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[14] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[15] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[16] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[17] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[18] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[19] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[20] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[21] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[22] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[23] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[24] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[25] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[26] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[27] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[28] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[29] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[30] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[31] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[32] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[33] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[34] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[35] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[36] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[37] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[38] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[39] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[40] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[41] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[42] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[43] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[44] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[45] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[46] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[47] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[48] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[49] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[50] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[51] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[52] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[53] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[54] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[55] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[56] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[57] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[58] = decryptString(new byte[]{}, new byte[]{});
        stringsGroupF[59] = decryptString(new byte[]{}, new byte[]{});

    }

    /**
     * Changes buffer in place, reading key at the same positions as buffer, so key must be at
     * least as long as buffer or a loop throws ArrayIndexOutOfBoundsException. An empty buffer
     * skips both loops and is left unchanged.
     */
    public static void decryptInPlace(byte[] buffer, byte[] key) {
        // Rounds the length down to a multiple of 4; for a 7-byte buffer this gives 7 - 3 = 4, so
        // offsets 0..3 take the word step and indexes 4, 5 and 6 take the trailing step.
        int wholeWordsLength = buffer.length - buffer.length % 4;
        // Whole little-endian 32-bit words: xor with the key word, then add a constant
        for (int offset = 0; offset < wholeWordsLength; offset += 4) {
            // Each byte is masked with 0xff before shifting so sign extension cannot spill ones
            // into higher bits; without the mask, a byte of -1 at offset 0 would turn the whole
            // word into 0xFFFFFFFF.
            int keyWord = (key[offset] & 0xff)
                    | (key[offset + 1] & 0xff) << 8
                    | (key[offset + 2] & 0xff) << 16
                    | (key[offset + 3] & 0xff) << 24;
            int dataWord = (buffer[offset] & 0xff)
                    | (buffer[offset + 1] & 0xff) << 8
                    | (buffer[offset + 2] & 0xff) << 16
                    | (buffer[offset + 3] & 0xff) << 24;
            // The addition wraps modulo 2^32 in int arithmetic. For example, keyWord 0x00000001
            // and dataWord 0x00000003 xor to 0x00000002, and adding the constant gives 0x9D8E125E.
            int mixed = (keyWord ^ dataWord) + 0x9D8E125C;
            // The word is written back in the same little-endian order it was read, low byte
            // first, so 0x9D8E125E is stored as 0x5E, 0x12, 0x8E, 0x9D; the byte cast keeps only
            // the low 8 bits of each shift.
            buffer[offset] = (byte) mixed;
            buffer[offset + 1] = (byte) (mixed >>> 8);
            buffer[offset + 2] = (byte) (mixed >>> 16);
            buffer[offset + 3] = (byte) (mixed >>> 24);
        }
        // Trailing bytes are only xored with the key
        for (int remaining = buffer.length % 4; remaining >= 1; remaining--) {
            int index = buffer.length - remaining;
            buffer[index] = (byte) (key[index] ^ buffer[index]);
        }
    }

    /**
     * Mutates encoded before reading it, so the caller's array holds the transformed bytes
     * afterwards. The String constructor decodes as UTF-8 and replaces malformed sequences with
     * U+FFFD rather than throwing. intern() returns the pooled instance, so equal results in any
     * table are the same object.
     */
    private static String decryptString(byte[] encoded, byte[] key) {
        decryptInPlace(encoded, key);
        return new String(encoded, StandardCharsets.UTF_8).intern();
    }
}
