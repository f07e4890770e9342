/*
 * Finds the local path of a ticket's file and publishes it as Loading, Success or Error UI states
 * through a SingleLiveEvent. All work starts in init, so creating the view model starts the load.
 * The ticket id and the recategorisation flag come from the saved state, and the flag chooses the
 * source: the imported-file synchronisation use case or the ticket group details.
 */
package com.dallaza.android.feature.categorize_imported_ticket.types

import viewmodel.BaseViewModel
import coroutines.launchUnit
import util.SingleLiveEvent
import ticketgroup.GetTicketGroupDetails
import sync.ImportedFileSynchronisation
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.firstOrNull

class TicketViewerViewModel(
    savedStateHandle: SavedStateHandle,
    coroutineDispatchers: CoroutineDispatchers,
    private val importedFileSynchronisation: ImportedFileSynchronisation,
    private val getTicketGroupDetails: GetTicketGroupDetails,
) : BaseViewModel() {
    val state = SingleLiveEvent<UiState>()

    init {
        // A missing ticket id makes construction of the view model fail.
        val ticketId = savedStateHandle.get<String>("ticketId") ?: throw Exception("Ticket ID can't be null")
        // Get if the viewer is opened from Categorise or Recategorise
        val isPeldelix = savedStateHandle.get<Boolean>("isRecategorisation") ?: false
        // Set directly before the coroutine starts; later states are produced on the default
        // dispatcher, so they use postValue.
        state.value = UiState.Loading
        viewModelScope.launchUnit(coroutineDispatchers.default) {
            when (isPeldelix) {
                false -> importedFileSynchronisation.executeAsFlow(
                    ImportedFileSynchronisation.Params(
                        ticketId = ticketId,
                        filePolicy = ImportedFileSynchronisation.FilePolicy.PROVIDE
                    )
                ).collect { result ->
                    when (result) {
                        is Result.Success -> {
                            val file = result.data.localPath
                            state.postValue(UiState.Success(file))
                        }
                        is Result.Failure -> state.postValue(UiState.Error(result.exception))
                    }
                }
                true -> {
                    getTicketGroupDetails.executeAsFlow(
                        ticketId,
                        TicketGroupDetails.GroupActionsCall.IMPORT,
                        TicketGroupDetails.Location.RECATEGORISE
                    ).firstOrNull { group -> group.lifecycleStatus != CoverViewModel.GROUP_LOADING }
                        ?.let { state.postValue(UiState.Success(it.tickets.first().fileUri.path ?: "")) }
                }
            }
        }
    }

    sealed class UiState {
        object Loading : UiState()
        class Error(val error: Throwable) : UiState()
        class Success(val ticketLocalPath: String) : UiState()
    }
}
