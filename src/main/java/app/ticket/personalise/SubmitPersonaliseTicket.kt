/*
 * Submits the form's field values as the ticket's personalisation and reports the outcome through
 * UI state and a one-shot event. The form is marked submitting, and the save runs on the IO
 * dispatcher. Each branch then publishes a non-submitting form before emitting its event, so
 * observers see the final state first.
 */
package app.ticket.personalise

import app.filter.mapping.toValueMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ticket.result.ValidationResult

internal class SubmitPersonaliseTicket(
    private val viewModel: PersonaliseViewModel,
    private val input: PersonaliseUiState.Form,
) {
    suspend operator fun invoke() {
        viewModel.mutableUiState.value = PersonaliseUiState.Form(
            ticketId = input.ticketId,
            fields = input.fields,
            submitting = true,
        )
        // Values and every later state come from the input snapshot, so edits published while the
        // save runs are replaced by the final state.
        val values = toValueMap(input.fields)
        when (val result = withContext(viewModel.ioDispatcher) {
            SaveSelections(viewModel, values)()
        }) {
            is ValidationResult.Success -> {
                // Suspends five seconds before file maintenance and the ticket file sync, on the
                // caller's context; cancellation here skips the remaining steps and the Completed
                // event.
                delay(5_000)
                viewModel.fileRepository.performMaintenance()
                viewModel.syncTicketsFiles()
                viewModel.mutableUiState.value = PersonaliseUiState.Form(
                    ticketId = input.ticketId,
                    fields = input.fields,
                    submitting = false,
                )
                viewModel.eventChannel.emit(PersonaliseEvent.Completed)
            }
            is ValidationResult.Error -> {
                viewModel.mutableUiState.value = PersonaliseUiState.Form(
                    ticketId = input.ticketId,
                    fields = input.fields,
                    submitting = false,
                )
                viewModel.eventChannel.emit(PersonaliseEvent.FormSubmitError)
            }
            is ValidationResult.FieldsError -> {
                // Only fields whose name is a key in the error map are rebuilt with its text via
                // withName. For example, errors {"email" to "Invalid"} changes just the field
                // named "email".
                val withErrors = input.fields.map { form ->
                    if (result.errors.containsKey(form.name)) {
                        form.withName(result.errors[form.name]!!)
                    } else {
                        form
                    }
                }
                viewModel.mutableUiState.value = PersonaliseUiState.Form(
                    ticketId = input.ticketId,
                    fields = withErrors,
                    submitting = false,
                )
                viewModel.eventChannel.emit(PersonaliseEvent.FormFieldsError)
            }
        }
    }

    private class SaveSelections(
        private val viewModel: PersonaliseViewModel,
        private val values: Map<String, String>,
    ) {
        suspend operator fun invoke(): ValidationResult =
            viewModel.ticketRepository.applyPersonalization(viewModel.ticketId, values)
    }
}
