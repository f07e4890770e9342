/*
 * Loads one imported file by the id held in the saved state and exposes it, with its tickets and a
 * deletion-in-progress flag, as a single UI state. Deleting a ticket runs in viewModelScope and
 * raises the flag for the duration of the call. Depending on the result, it then replaces the held
 * file or emits a one-shot event for the screen.
 */
package app.importfile

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.ImportedTicket
import files.ImportedFile
import importing.DeleteTicket
import importing.GetImportedFile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ticket.result.TicketResult
import app.tracking2.TrackingSinks

class ImportedFileViewModel(
    handle: SavedStateHandle,
    private val fileRepository: GetImportedFile,
    private val orwell: TrackingSinks,
    private val deleteTicket: DeleteTicket,
) : ViewModel() {

    /**
     * The "fileId" argument is required. The !! makes construction throw if the saved state lacks
     * it.
     */
    private val fileId: ID = ID(handle.get<String>("fileId")!!)
    private val isDeleting = MutableStateFlow(false)
    private val deletedFile: MutableStateFlow<ImportedFile?> = MutableStateFlow(null)
    /**
     * With no replay, events emitted while nothing collects are dropped. The single buffer slot
     * lets emit return without waiting on a slow collector.
     */
    private val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)

    init {
        // The fetched file is stored here, and the same flow is overwritten later with the file
        // returned after a deletion.
        viewModelScope.launch { deletedFile.value = fileRepository.execute(fileId) }
    }

    /**
     * Both sources are state flows with initial values, so combine emits as soon as eager
     * collection starts. The loading = true seed is therefore replaced almost at once by file =
     * null and loading = false until the load finishes.
     */
    val uiState: StateFlow<UiState> = deletedFile
        .combine(isDeleting) { file, isDeleting ->
            UiState(
                file = file,
                tickets = file?.tickets.orEmpty(),
                loading = isDeleting
            )
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, UiState(loading = true))

    val eventFlow = events.asSharedFlow()

    fun delete(ticket: ImportedTicket, file: ImportedFile) {
        viewModelScope.launch {
            isDeleting.value = true
            when (val result = deleteTicket.execute(fileId = file.id, ticketId = ticket.id)) {
                is TicketResult.Error -> events.emit(UiEvent.Error(result.cause))
                is TicketResult.Found -> {
                    orwell.importedFileAnalytics.deletedTicket(ticketId = ticket.id.extractUUID())
                    // A Found result that carries a file keeps the screen open on the updated
                    // file. A null ticket means nothing is left to show, so the screen is told to
                    // exit.
                    result.ticket?.let {
                        deletedFile.value = it
                        events.emit(UiEvent.ShowDeletedTicketSnackbar)
                    } ?: events.emit(UiEvent.Exit)
                }
            }
            isDeleting.value = false
        }
    }

    data class UiState(
        val file: ImportedFile? = null,
        val tickets: List<ImportedTicket> = emptyList(),
        val loading: Boolean = false,
    )

    sealed interface UiEvent {
        data object ShowDeletedTicketSnackbar : UiEvent

        data class Error(val error: Throwable) : UiEvent

        data object Exit : UiEvent
    }
}
