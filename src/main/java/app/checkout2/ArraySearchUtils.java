/*
 * Static helpers: a binary search over a sorted long array, a check that throws when a step is not
 * positive, and an int hash scrambler. hashOf feeds mixHash with an object's hash code, or 0 for
 * null.
 */
package app.checkout2;

public class ArraySearchUtils {
    public static final int DEFAULT_VALUE = 0;

    // Returns the index of key, or -(insertion point + 1) when it is absent.
    public static final int binarySearchLong(long[] values, long key) {
        // values must be sorted ascending. An empty array gives high = -1, so the loop is skipped
        // and -1 is returned.
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift halves the sum correctly even when low + high overflows int.
            int mid = (low + high) >>> 1;
            long midValue = values[mid];
            if (key > midValue) {
                low = mid + 1;
            } else {
                // key is already known to be no greater than midValue, so this test passes only on
                // equality.
                if (key >= midValue) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Example: values {10, 20, 30}, key 25. mid 1 (20) gives low 2, mid 2 (30) gives high 1,
        // and the result is -(2 + 1) = -3.
        return -(low + 1);
    }

    public static final void checkStepPositive(boolean isPositive, Number number) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + ((Object) number) + '.');
        }
    }

    // Scrambles the bits of a hash code.
    public static int mixHash(int value) {
        // Each multiply is done in long, and the int casts keep the low 32 bits, so the result
        // matches int multiplication with wraparound.
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    public static int hashOf(Object obj) {
        return mixHash(obj != null ? obj.hashCode() : 0);
    }
}
