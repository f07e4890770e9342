/*
 * Renders a list of chunks as one string, sorting them by their text first, so the output follows
 * text order and not list order.
 */
package app.telemetry

import probes.Chunk

internal class ChunkList(private val chunks: List<Chunk>) : TypedValue2<List<Chunk>>() {

    private class ChunkComparator<T : Comparable<T>> : Comparator<Chunk?> {

        override fun compare(lhs: Chunk?, rhs: Chunk?): Int {
            // compareValues puts a null text, or a null chunk, before any non-null text, so ["b",
            // "a"] renders as "ab".
            return compareValues(lhs?.text, rhs?.text)
        }
    }

    override fun getText(): String {
        return buildString {
            chunks.sortedWith<Chunk>(ChunkComparator<String>()).forEach { chunk -> append(chunk.text) }
        }
    }
}
