/*
 * Backs a viewer for tickets imported from a file. onImportedFileLoaded reports the file's tickets
 * to analytics and publishes them through results as a LoadResult. Other SingleLiveEvent fields
 * carry one-shot pagination, refresh and back signals.
 */
package com.dallaza.android.feature.tickets.tickets.viewer.import_file

import analytics.Orwell
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import dialogs.DialogEventBus
import dispatchers.CoroutineDispatchers
import importedfiles.ImportedFile
import importedfiles.ImportedTicket
import liveevent.SingleLiveEvent
import usecases.DeleteImportedTicket
import usecases.GetImportedFile

class ImportedFileTicketViewerViewModel(
    private val getImportedFile: GetImportedFile,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val dialogEventBus: DialogEventBus,
    private val deleteImportedTicket: DeleteImportedTicket,
    private val orwell: Orwell
) : BaseViewModel() {

    /**
     * Outcome of a load, with one subclass per case: tickets, nothing, or an error.
     */
    sealed class LoadResult {
        class Success(val data: List<ImportedTicket>) : LoadResult()
        object Empty : LoadResult()
        class Failure(val error: Throwable) : LoadResult()
    }

    data class PaginationState(val currentPage: Int, val totalPages: Int)

    /**
     * Mutable, and null until a caller assigns it.
     */
    var currentTicket: ImportedTicket? = null

    val results = SingleLiveEvent<LoadResult>()
    val paginationEvents = SingleLiveEvent<PaginationState>()
    val refreshEvents = SingleLiveEvent<Unit>()
    val backEvents = SingleLiveEvent<Unit>()
    private val eventsSource = MutableLiveData<Unit>()
    val events = eventsSource

    // Tracks that the uncategorized tickets of the file were viewed, then publishes them
    fun onImportedFileLoaded(importedFile: ImportedFile) {
        val tickets = importedFile.tickets
        // Sends a one-item list holding the file id, then the ticket count and every ticket id; a
        // file with three tickets gives 3 and three ids.
        orwell.ticketEvents.uncategorizedTicketsViewed(
            listOf(importedFile.id),
            tickets.size,
            tickets.map { it.id }
        )
        // An empty ticket list still yields Success rather than Empty.
        results.value = LoadResult.Success(tickets)
    }
}
