/*
 * Wraps an email field as a lazy-list row drawn by PersonaliseEmailField, passing each edited
 * field to onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.filter.mapping.FormField
import personalisation.fields.PersonaliseEmailField

class PhoneFieldItem(
    private val loading: Boolean,
    private val field: FormField.EmailField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The last argument is the negation of loading, so it is false during a load.
        PersonaliseEmailField(field, { onChange(it) }, !loading)
    }
}
