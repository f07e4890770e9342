package app.search.ui;

public final class SearchIndexUtil {

    public static final int VALUE_A = 0;

    public static final int VALUE_B = 0;

    public static final int VALUE_C = 0;

    // Binary search for the entry whose start key is the last one not greater than the given key.
    public static final int findInsertionIndex(int key, N0.c_2 vector) {
        // The items must be sorted ascending by a. With vector.d of 0, high is -1, the loop is
        // skipped and 0 is returned.
        int high = vector.d - 1;
        int low = 0;
        while (low < high) {
            int mid = ((high - low) / 2) + low;
            Object[] items = vector.b;
            int midKey = ((n0.g_2) items[mid]).a;
            if (midKey == key) {
                return mid;
            }
            if (midKey >= key) {
                high = mid - 1;
            } else {
                low = mid + 1;
                // mid is below high, so low = mid + 1 is at most vector.d - 1 and items[low] stays
                // in range.
                if (key < ((n0.g_2) items[low]).a) {
                    return mid;
                }
            }
        }
        return low;
    }
}
