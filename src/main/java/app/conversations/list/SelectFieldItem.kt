/*
 * Wraps a multi-choice field as a lazy-list row drawn by MultiChoiceInput, with edits routed to
 * onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.filter.mapping.FormField
import fields.MultiChoiceInput

class SelectFieldItem(
    private val loading: Boolean,
    private val field: FormField.MultiChoiceField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The FieldSelectHandler is remembered with onChange as its key, so the same instance is
        // reused until the callback changes.
        MultiChoiceInput(field, remember(onChange) { FieldSelectHandler(onChange) }, !loading)
    }
}
