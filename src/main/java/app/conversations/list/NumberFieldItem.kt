/*
 * Wraps a time field as a lazy-list row drawn by TimeOfDayField, passing each edited field to
 * onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.filter.mapping.FormField
import personalisation.fields.TimeOfDayField

class NumberFieldItem(
    private val loading: Boolean,
    private val field: FormField.TimeField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The last argument is true only when loading is false.
        TimeOfDayField(field, { onChange(it) }, !loading)
    }
}
