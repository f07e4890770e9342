/*
 * Sorts items by descending timestamp, and items with no timestamp come before all others.
 */
package app.upload

import java.util.Comparator

class TimestampComparator : Comparator<ListType> {

    override fun compare(o1: ListType, o2: ListType): Int {
        val timestamp1 = o1.timestamp ?: return if (o2.timestamp == null) 0 else -1
        val timestamp2 = o2.timestamp ?: return 1
        // For example, with timestamps 5 and 9, 9.compareTo(5) is positive, so 9 sorts first.
        return timestamp2.compareTo(timestamp1)
    }
}
