/*
 * Bundles three unrelated untyped conversions into one function object, one of which wraps a
 * list's head in an Apollo Optional.
 */
package app.data

import com.apollographql.apollo.api.Optional
import io.intercom.android.sdk.tickets.list.ui.TicketsScreenKt

// kind selects which of the grouped mappings runs
internal class OptionalMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val list = input as List<*>
            // An empty list, or a list whose first element is null, yields Absent; otherwise the
            // result is Present of that element.
            Optional.presentIfNotNull(list.firstOrNull())
        }
        1 -> Unit
        else -> TicketsScreenKt.c(input as String)
    }
}
