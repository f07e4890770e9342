/*
 * Wraps a gender field as a lazy-list row drawn by PersonaliseField, with edits routed through a
 * FieldChangeHandler to onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.filter.mapping.FormField
import personalisation.fields.PersonaliseField

class UploadFieldItem(
    private val loading: Boolean,
    private val field: FormField.GenderField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The handler is remembered with onChange as its key, which keeps one instance across
        // recompositions until the callback changes.
        PersonaliseField(field, remember(onChange) { FieldChangeHandler(onChange) }, !loading)
    }
}
