/*
 * Extensions for adding to a list, converting dp with the system density, and finding a day's
 * bounds.
 */
package app.support

import android.content.res.Resources
import java.time.LocalTime
import java.time.OffsetDateTime

/**
 * Adds each of [elements] to this list, one by one.
 */
fun <T> ArrayList<T>.addAllTracked(vararg elements: T) {
    elements.map { this.add(it) }
}

val Int.dp: Int get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun OffsetDateTime.dayRange(): Pair<OffsetDateTime, OffsetDateTime> {
    // Both ends keep this value's offset and run from 00:00 to 23:59:59.999999999.
    return OffsetDateTime.of(
        this.toLocalDate(),
        LocalTime.MIN,
        this.offset,
    ) to OffsetDateTime.of(
        this.toLocalDate(),
        LocalTime.MAX,
        this.offset,
    )
}
