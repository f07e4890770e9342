/*
 * Holds a zero constant and a check that rejects negative long values.
 */
package app.signin;

public final class ValidationUtils {
    public static final int DEFAULT_VALUE = 0;

    public static void requireNonNegative(long value, String fieldName) {
        // Zero passes. A value of -3 for "count" throws with the message "count (-3) must be >=
        // 0".
        if (value < 0L) {
            throw new IllegalArgumentException(fieldName + " (" + value + ") must be >= 0");
        }
    }
}
