/*
 * Wraps a date field as a lazy-list row drawn by DateOfBirthField, passing each edited field to
 * onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.filter.mapping.FormField
import personalisation.fields.DateOfBirthField

class DateFieldItem(
    private val loading: Boolean,
    private val field: FormField.DateField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The last argument is true only when no load is running.
        DateOfBirthField(field, { onChange(it) }, !loading)
    }
}
