/*
 * Wraps a birthdate field as a lazy-list row drawn by BirthdateInput, passing each edited field to
 * onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.filter.mapping.FormField
import fields.BirthdateInput

class ChoiceFieldItem(
    private val loading: Boolean,
    private val field: FormField.BirthdateField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The last argument is the negation of loading, so it is false during a load.
        BirthdateInput(field, { onChange(it) }, !loading)
    }
}
