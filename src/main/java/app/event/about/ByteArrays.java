/*
 * Byte array helpers: concat joins any number of arrays in argument order into one new array, and
 * copyRange copies a slice into a fresh array.
 */
package app.event.about;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ByteArrays {
    public static final int DEFAULT_FLAGS = 0;
    public static final int DEFAULT_OFFSET = 0;

    public static byte[] concat(byte[]... arrays) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            for (byte[] array : arrays) {
                // Null entries are skipped, so concat(a, null, b) yields the bytes of a followed
                // by those of b.
                if (array != null) {
                    baos.write(array);
                }
            }

            return baos.toByteArray();
        } catch (IOException e) {
            // OutputStream.write declares IOException, which is rethrown unchecked so callers need
            // no try block.
            throw new IllegalStateException(e.getMessage(), e);
        }

    }

    public static byte[] copyRange(int from, int length, byte[] input) {
        byte[] newArray = new byte[length];
        // System.arraycopy throws if from plus length passes the end of input; for example, from 4
        // and length 4 on a 6-byte input.
        System.arraycopy(input, from, newArray, 0, length);
        return newArray;
    }
}
