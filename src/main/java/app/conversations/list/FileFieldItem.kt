/*
 * Wraps a number field as a lazy-list row drawn by NumericField, passing each edited field to
 * onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.filter.mapping.FormField
import personalisation.fields.NumericField

class FileFieldItem(
    private val loading: Boolean,
    private val field: FormField.NumberField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The last argument is true only when loading is false.
        NumericField(field, { onChange(it) }, !loading)
    }
}
