/*
 * Wraps a single-checkbox field as a lazy-list row drawn by AgreementInputRow, passing each edited
 * field to onChange.
 */
package app.conversations.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.filter.mapping.FormField
import personalisation.fields.AgreementInputRow

class ActionFieldItem(
    private val loading: Boolean,
    private val field: FormField.SingleCheckboxField,
    private val onChange: (FormField<*>) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The last argument is the negation of loading, so it is false during a load.
        AgreementInputRow(field, { onChange(it) }, !loading)
    }
}
