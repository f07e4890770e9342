/*
 * Narrows the general field callback to a function over gender fields only, forwarding each field
 * unchanged.
 */
package app.conversations.list

import app.filter.mapping.FormField

class FieldChangeHandler(
    private val onFieldChanged: (FormField<*>) -> Unit
) : Function1<FormField.GenderField, Unit> {
    override fun invoke(field: FormField.GenderField) {
        onFieldChanged(field)
    }
}
