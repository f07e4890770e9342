/*
 * Loads the personalisation fields for one ticket, keeps the user's edits in a state flow, submits
 * them and reports the outcome as one-off events. The ticket id is read from saved state when the
 * view model is built. init starts the first load, and reload repeats it after a failure. State
 * moves from Uninitialised to either Form or FormLoadError, and edits and submission only act
 * while the state is Form. A submission marks the form as submitting, then takes one of three
 * paths: it syncs ticket files and emits Completed, puts per-field server errors back into the
 * form, or restores the form and emits a submit error.
 */
package app.ticket.personalise

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import viewmodel.BaseViewModel
import app.pelrarex.state.Outcome
import app.factory.CoroutineDispatchers
import app.filter.mapping.FormField
import app.filter.mapping.toFormFields
import app.filter.mapping.toValueMap
import app.http.redirect.TicketSyncer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.data.api.ApiTicketRepository
import personalisation.GetTicketPersonalisationFieldsImpl
import ticket.result.TicketAction
import ticket.result.ValidationResult

class PersonaliseViewModel(
    handle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatchers,
    private val ticketRepository: ApiTicketRepository,
    private val formRepository: GetTicketPersonalisationFieldsImpl,
    private val fileRepository: TicketSyncer,
    private val syncTicketsFiles: TicketAction<*>,
) : BaseViewModel() {
    /**
     * Construction fails if the saved state has no "ticketId", so the screen must be opened with
     * that argument.
     */
    private val ticketId: ID = handle.get<ID>("ticketId")
        ?: throw Exception("Ticket ID not found in SavedStateHandle")
    val mutableUiState = MutableStateFlow<PersonaliseUiState>(PersonaliseUiState.Uninitialised)
    val uiState: StateFlow<PersonaliseUiState> = mutableUiState.asStateFlow()

    // Flow to send events to the UI
    private val eventChannel = MutableSharedFlow<PersonaliseEvent>()
    val events: SharedFlow<PersonaliseEvent> = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch(ioDispatcher.main) {
            loadForm() // Load form data on init
        }
    }

    /**
     * A Failure outcome is rethrown so that this catch turns it, along with any exception from the
     * call, into FormLoadError; a successful load always starts with submitting set to false.
     */
    private suspend fun loadForm() {
        mutableUiState.value = try {
            PersonaliseUiState.Form(ticketId = ticketId, fields = when (val fields = formRepository.execute(ticketId)) {
                is Outcome.Success -> fields.value.toFormFields()
                is Outcome.Failure -> throw fields.error
            }, submitting = false)
        } catch (e: Exception) {
            PersonaliseUiState.FormLoadError(e)
        }
    }

    /**
     * The retry view stays on screen until the new load finishes, because loadForm does not set
     * Uninitialised first.
     */
    fun reload() {
        viewModelScope.launch(ioDispatcher.main) {
            loadForm()
        }
    }

    // Field changes are only applied while the form is shown
    fun updateFormField(field: FormField<*>) {
        val form = mutableUiState.value as? PersonaliseUiState.Form
        if (form != null) {
            viewModelScope.launch(ioDispatcher.main) {
                // Replaces the field whose name matches and keeps the list order; if no name
                // matches, the list is unchanged.
                mutableUiState.value = form.copy(fields = form.fields.map { if (it.name == field.name) field else it })
            }
        }
    }

    fun submitForm() {
        // A call made while loading or after a load error returns without doing anything.
        val form = mutableUiState.value as? PersonaliseUiState.Form ?: return
        viewModelScope.launch(ioDispatcher.main) {
            // Every failure path below sets submitting back to false, while success leaves it true
            // until the screen reacts to Completed.
            mutableUiState.value = form.copy(submitting = true)
            try {
                when (val result = ticketRepository.applyTicketPersonalization(ticketId, toValueMap(form.fields))) {
                    is ValidationResult.Success -> {
                        // Ticket files are synced before Completed is emitted, so the screen only
                        // navigates away after perform returns; if perform throws, the catch
                        // reports a submit error instead.
                        syncTicketsFiles.perform()
                        eventChannel.emit(PersonaliseEvent.Completed)
                    }
                    is ValidationResult.FieldsError -> {
                        // Each field the server rejected shows its message; the others stay as they are.
                        mutableUiState.value = form.copy(
                            fields = form.fields.map { f -> result.errors[f.name]?.let { f.withName(it) } ?: f },
                            submitting = false,
                        )
                        // The screen shows a form-fields snackbar, while the updated fields carry
                        // the per-field detail.
                        eventChannel.emit(PersonaliseEvent.FormFieldsError)
                    }
                    is ValidationResult.Error -> throw result.cause
                }
            } catch (e: Exception) {
                // An Error result's cause is rethrown into this catch, as is any exception from
                // the request or the sync; the form goes back to the snapshot taken at submit time
                // with its fields unchanged.
                mutableUiState.value = form.copy(submitting = false)
                eventChannel.emit(PersonaliseEvent.FormSubmitError)
            }
        }
    }

    // -- Events
    // Define events that the UI can react to (e.g., navigation, showing messages)
    sealed interface PersonaliseEvent {
        data object FormSubmitError : PersonaliseEvent // Submitting the form failed
        data object FormFieldsError : PersonaliseEvent
        data object Completed : PersonaliseEvent
    }

    /**
     * The screen switches on these states: Uninitialised shows a spinner, FormLoadError a retry
     * view, and Form the editable fields along with the ticket id used to open the web flow.
     */
    sealed interface PersonaliseUiState {
        // Uninitialised PersonaliseTicket screen state
        data object Uninitialised : PersonaliseUiState

        // Error state
        data class FormLoadError(val error: Exception) : PersonaliseUiState
        data class Form(
            val ticketId: ID,
            val fields: List<FormField<*>>,
            val submitting: Boolean,
        ) : PersonaliseUiState
    }
}
