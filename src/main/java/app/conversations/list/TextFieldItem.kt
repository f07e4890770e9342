/*
 * Wraps a date-time field as a lazy-list row drawn by DateTimeInput, passing each edited field to
 * onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.filter.mapping.FormField
import fields.DateTimeInput

class TextFieldItem(
    private val loading: Boolean,
    private val field: FormField.DateTimeField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The last argument is the negation of loading, so it is false during a load.
        DateTimeInput(field, { onChange(it) }, !loading)
    }
}
