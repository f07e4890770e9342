/*
 * Holds a comparison helper that accepts nulls and two int constants, both zero.
 */
package app.sell.onboarding;

public class ComparableUtils {
    public static final int DEFAULT_FIRST = 0;
    public static final int DEFAULT_SECOND = 0;

    // Null sorts before any non-null value.
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // The same reference, including two nulls, gives 0 before compareTo is ever called.
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        // Only two non-null values get here; values of unrelated types may make compareTo throw.
        return comparable.compareTo(comparable2);
    }
}
