/*
 * Publishes a copy of the given form state in which the field sharing the new field's name is
 * replaced; if no name matches, the field list is unchanged.
 */
package app.ticket.personalise

import app.filter.mapping.FormField

internal class UpdateFormField(
    private val formState: PersonaliseUiState.Form,
    private val viewModel: PersonaliseViewModel,
    private val field: FormField<*>,
) {
    operator fun invoke() {
        viewModel.mutableUiState.value = formState.copy(
            fields = formState.fields.map { if (it.name == field.name) field else it },
        )
    }
}
