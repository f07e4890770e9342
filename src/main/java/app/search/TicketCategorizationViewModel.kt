/*
 * Runs ticket categorization for one imported file against a chosen event and event type, and
 * publishes progress as a state flow. startCategorization loads the file and categorizes all its
 * tickets. retryCategorizationForFailedTickets re-runs only the tickets it is given, without
 * reloading the file. Both paths go through categorizeTickets, which records tracking before and
 * after and returns the tickets still pending. The state moves from SelectEventAndEventType to
 * CategorizationInProgress, then to CategorizationSuccess, CategorizationFailedForSomeTickets or
 * CategorizationFailedForAllTickets.
 */
package app.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.categorize.CategorizeTicketUseCase
import app.factory.CoroutineDispatchers
import app.http.redirect.GetImportedFileImpl
import app.search.TicketCategorizationViewModel.CategorizationState.CategorizationFailedForAllTickets
import app.search.TicketCategorizationViewModel.CategorizationState.CategorizationFailedForSomeTickets
import app.search.TicketCategorizationViewModel.CategorizationState.CategorizationInProgress
import app.search.TicketCategorizationViewModel.CategorizationState.CategorizationSuccess
import app.search.TicketCategorizationViewModel.CategorizationState.SelectEventAndEventType
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.ImportedTicket
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ticket.result.PendingResult
import ticket.result.TicketLoadResult

class TicketCategorizationViewModel(
    private val fileRepository: GetImportedFileImpl,
    private val categorizeTicketUseCase: CategorizeTicketUseCase,
    private val dispatcherProvider: CoroutineDispatchers,
    private val orwell: TrackingSinks
) : ViewModel() {

    /**
     * Starts at SelectEventAndEventType; only this class writes it, and observers get the
     * read-only view below.
     */
    private val _categorizationState = MutableStateFlow<CategorizationState>(SelectEventAndEventType)
    val categorizationStateFlow = _categorizationState.asStateFlow()

    /**
     * The failure states keep the file, event and event type IDs, so a retry can be started with
     * the same inputs.
     */
    sealed interface CategorizationState {
        // Used when the file itself could not be loaded; no ticket was tried, and error wraps the
        // load cause.
        data class CategorizationFailedForAllTickets(
            val fileID: ID,
            val eventID: ID,
            val eventTypeID: ID,
            val error: Exception
        ) : CategorizationState

        // ticketsNotCategorized is the list to pass back into retryCategorizationForFailedTickets.
        data class CategorizationFailedForSomeTickets(
            val fileID: ID,
            val eventID: ID,
            val eventTypeID: ID,
            val ticketsNotCategorized: List<ImportedTicket>
        ) : CategorizationState

        data object CategorizationInProgress : CategorizationState

        data object CategorizationSuccess : CategorizationState

        data object SelectEventAndEventType : CategorizationState
    }

    // Returns the tickets that could not be categorized.
    private suspend fun categorizeTickets(
        fileID: ID,
        eventID: ID,
        eventTypeID: ID,
        tickets: List<ImportedTicket>
    ): List<ImportedTicket> {
        // Recorded before any ticket is tried, with a one-element file ID list and the full ticket
        // count.
        orwell.importedFileAnalytics.importedFileCategorizationStarted(listOf(fileID), tickets.size)
        val failedTickets = mutableListOf<ImportedTicket>()
        val successTickets = mutableListOf<ImportedTicket>()
        // Tickets are handled one at a time, in input order; an empty list leaves both lists
        // empty, so the caller sees no pending tickets.
        tickets.forEach {
            // Only a Pending result counts as failure, and every other result counts as success;
            // for example, 5 tickets with 2 Pending give 3 succeeded and 2 failed.
            when (categorizeTicketUseCase.execute(it.id, eventID, eventTypeID)) {
                is PendingResult.Pending -> failedTickets.add(it)
                else -> successTickets.add(it)
            }
        }
        orwell.importedFileAnalytics.importedFileCategorized(
            importedFileIds = listOf(fileID),
            totalTicketCount = tickets.size,
            succeededTicketIds = successTickets.map { it.id },
            succeededTicketsCount = successTickets.size,
            failedTicketCount = failedTickets.size
        )
        // Keeps the input order, so a retry tries the failed tickets in their original order.
        return failedTickets
    }

    fun startCategorization(
        fileID: ID,
        eventID: ID,
        eventTypeID: ID
    ) {
        // Runs on the io dispatcher because the file is fetched and tickets are categorized here.
        viewModelScope.launch(dispatcherProvider.io) {
            // Set before the file load, so the progress state covers the fetch as well.
            _categorizationState.value = CategorizationInProgress
            val importedFile = fileRepository.execute(fileID)
            // On the Error branch categorizeTickets is never called, so no tracking events are
            // recorded.
            when (importedFile) {
                is TicketLoadResult.Error -> _categorizationState.value = CategorizationFailedForAllTickets(
                    fileID = fileID,
                    eventID = eventID,
                    eventTypeID = eventTypeID,
                    error = Exception(importedFile.cause)
                )

                is TicketLoadResult.Loaded -> {
                    val pendingTickets = categorizeTickets(fileID, eventID, eventTypeID, importedFile.ticket.importedTickets)
                    // An empty pending list also means Success for a file that has no tickets.
                    if (pendingTickets.isNotEmpty())
                        _categorizationState.value = CategorizationFailedForSomeTickets(
                            fileID = fileID,
                            eventID = eventID,
                            eventTypeID = eventTypeID,
                            ticketsNotCategorized = pendingTickets
                        )
                    else _categorizationState.value = CategorizationSuccess
                }
            }
        }
    }

    fun retryCategorizationForFailedTickets(
        importedFileID: ID,
        eventID: ID,
        eventTypeID: ID,
        tickets: List<ImportedTicket>

    ) {
        // No dispatcher is passed, so this runs on viewModelScope's default dispatcher, which is
        // Dispatchers.Main.immediate in AndroidX.
        viewModelScope.launch {
            _categorizationState.value = CategorizationInProgress
            // Tracking fires again here, and its counts cover only the retried tickets.
            val pendingTickets = categorizeTickets(importedFileID, eventID, eventTypeID, tickets)
            if (pendingTickets.isNotEmpty()) {
                _categorizationState.value = CategorizationFailedForSomeTickets(
                    fileID = importedFileID,
                    eventID = eventID,
                    eventTypeID = eventTypeID,
                    ticketsNotCategorized = pendingTickets
                )
            } else _categorizationState.value = CategorizationSuccess
        }
    }
}
