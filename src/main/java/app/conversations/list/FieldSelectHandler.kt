/*
 * Narrows the general field callback to a function over multi-choice fields only, forwarding each
 * field unchanged to onFieldSelected.
 */
package app.conversations.list

import app.filter.mapping.FormField

class FieldSelectHandler(
    private val onFieldSelected: (FormField<*>) -> Unit
) : Function1<FormField.MultiChoiceField, Unit> {
    override fun invoke(field: FormField.MultiChoiceField) {
        onFieldSelected(field)
    }
}
