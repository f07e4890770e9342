/*
 * Renders a map entry as key=value, e.g. key a and value 1 become a=1; buildUrl joins the results
 * with &.
 */
package app.network

internal class QueryEntryFormatter : Function1<Map.Entry<String, String>, String> {
    override fun invoke(entry: Map.Entry<String, String>): String {
        return entry.key + "=" + entry.value
    }

    companion object {
        val ENTRY_FORMATTER = QueryEntryFormatter()
    }
}
