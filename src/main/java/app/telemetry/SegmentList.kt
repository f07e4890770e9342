/*
 * Joins segments into one string, with no separators, keeping the list order.
 */
package app.telemetry

import probes.Segment

internal class SegmentList(private val segments: List<Segment>) : TypedValue2<List<Segment>>() {

    override fun getText(): String {
        return buildString {
            segments.forEach { segment ->
                append(segment.head)
                append(segment.body)
                append(segment.tail)
            }
        }
    }
}
