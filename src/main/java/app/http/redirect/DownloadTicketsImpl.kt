package app.http.redirect

import app.factory.CoroutineDispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger2
import tickets.sync.DownloadableTicket
import ticket.result.TicketAction
import app.pelrarex.state.ImportListener
import app.pelrarex.state.ImportState
import app.pelrarex.state.ImportUseCase
import com.dallaza.android.feature.tickets.data.api.ApiSyncActionsRepository as SyncActionsRepository

class DownloadTicketsImpl(
    private val ticketStore: SyncActionsRepository,
    val ownedTicketCache: ImportUseCase,
    val ticketFileManager: ImportListener,
    private val ioContext: CoroutineDispatchers,
    private val logger: Logger2,
) : TicketAction<Unit> {
    override suspend fun perform() {
        val localTickets = ownedTicketCache.readTickets()
        // Local tickets are sent so the server can split them into removal, download and update
        // work. An Error result rethrows its cause to the caller.
        when (val result = ticketStore.get(localTickets)) {
            is ImportState.Loaded -> {
                cacheTickets(result.actions.toRemove)

                // New and updated tickets go in separate batches, so a failure in one does not
                // stop the other.
                downloadTickets(result.actions.toDownload)
                downloadTickets(result.actions.toUpdate)
            }

            is ImportState.Error -> throw result.cause
        }
    }

    suspend fun downloadTickets(tickets: Collection<DownloadableTicket>) {
        try {
            withContext(context = ioContext.io) {
                DownloadTicketsCoroutine(
                    service2 = this@DownloadTicketsImpl,
                    tickets = tickets,
                )()
            }
        } catch (ex: Exception) {
            // The log lists every ticket ID in the batch, since the whole batch is reported as one
            // failure.
            logger.log("Error downloading tickets with IDs: ${tickets.joinToString { it.id.toString() }}")
            logger.reportException(ex)
        }
    }

    /**
     * Unlike downloadTickets, nothing is logged or reported here when a ticket fails.
     */
    suspend fun cacheTickets(tickets: Collection<DownloadableTicket>) {
        try {
            tickets.forEach {
                ticketFileManager.onStart(it)
                ownedTicketCache.fetchSource(it)
            }
        } catch (ex: Exception) {
            // Caching failures are ignored; the remaining tickets are skipped.
        }
    }
}
