/*
 * Concatenates the parts in list order with no separator, so an empty list gives "".
 */
package app.telemetry

internal class StringList(private val parts: List<String>) : TypedValue2<List<String>>() {

    override fun getText(): String {
        return buildString {
            parts.forEach { part -> append(part) }
        }
    }
}
