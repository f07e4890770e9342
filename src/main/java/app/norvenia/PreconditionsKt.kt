/*
 * Provides guard functions that throw IllegalArgumentException, IndexOutOfBoundsException or
 * IllegalStateException when a condition fails, plus a wrapper building enum entries from an
 * array; the suppression lets the file reach the internal EnumEntriesList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.norvenia

import app.common.CheckTarget
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesList

fun checkArgument(message: String?, condition: Boolean) {
    if (!condition) {
        // A null message becomes the text "null" through toString.
        throw IllegalArgumentException(message.toString())
    }
}

fun checkArgument(condition: Boolean) {
    if (!condition) {
        throw IllegalArgumentException()
    }
}

fun checkElementIndex(index: Int, size: Int) {
    // Valid indexes run from 0 to size - 1: with size 3, index 3 throws and index 0 passes.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException()
    }
}

/** Only verifies that [target] is not null. */
fun checkNotNull(target: CheckTarget) {
}

fun checkState(message: String?, condition: Boolean) {
    if (!condition) {
        throw IllegalStateException(message.toString())
    }
}

fun checkState(condition: Boolean) {
    if (!condition) {
        throw IllegalStateException()
    }
}

fun checkStateNotNull(value: Any?) {
    if (value == null) {
        throw IllegalStateException()
    }
}

fun checkStateNotNull(value: Any?, message: String?) {
    if (value == null) {
        throw IllegalStateException(message)
    }
}

fun <T : Enum<T>> enumEntries(entries: Array<T>): EnumEntries<T> = EnumEntriesList(
    entries
)
