package app.event.mapper

import apollo.fragment.PageInfo
import paging.PageInfo as PageInfo2

/**
 * Packs [start] into the high 32 bits and [end] into the low 32 bits of a [Long].
 */
fun packRange(
    start: Int,
    end: Int
): Long {
    if (start < 0 || end < 0) {
        throw IllegalArgumentException("start and end cannot be negative. [start: $start, end: $end]")
    }
    // The end is masked to its low 32 bits so a sign extension cannot overwrite the start.
    // Example: packRange(3, 7) = 3 shl 32 or 7 = 12884901895.
    return (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}

/**
 * Clamps both ends of a range packed by [packRange] to 0..[maxElement].
 */
fun coerceRange(
    maxElement: Int,
    range: Long
): Long {
    val start = (range shr 32).toInt()
    val end = (range and 0xFFFFFFFFL).toInt()
    // maxElement must be non-negative. Otherwise the clamped bound is negative and packRange
    // rejects it. A start greater than end is left as is.
    val coerceStart = start.coerceAtLeast(0).coerceAtMost(maxElement)
    val coerceEnd = end.coerceAtLeast(0).coerceAtMost(maxElement)

    return if (start != coerceStart || end != coerceEnd) {
        packRange(coerceStart, coerceEnd)
    } else {
        range
    }
}

fun PageInfo.toPageInfo(): PageInfo2 {
    return PageInfo2(
        hasNextPage = hasNextPage,
        endCursor = endCursor
    )
}
