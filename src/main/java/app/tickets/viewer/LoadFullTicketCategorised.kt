/*
 * Loads every ticket of an event and lays them out as viewer pages, reporting through a
 * LoadForEventCallback. It first syncs the event's tickets, then reads the first emission of the
 * event's stored ticket flow, converts each ticket to a TicketState and maps each state to one or
 * two page items. The callback sees setLoading(true), then showTickets or showError, then
 * setLoading(false); cancellation skips showError but still reaches setLoading(false).
 */
package app.tickets.viewer

import app.http.redirect.EventTicketsFlowFactory
import app.http.redirect.TicketSyncer
import app.net.url.LocaleUrlProvider
import app.ticket.TicketState
import app.ticket.toTicketState
import app.tickets.viewer.TicketViewerViewModel.ViewerPageItem
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import ticket.result.EventPages.ActionResult

class LoadFullTicketCategorised(
    private val ticketRepository: EventTicketsFlowFactory,
    private val converter: LocaleUrlProvider,
    private val eventSync: TicketSyncer,
) {
    suspend fun load(
        eventId: ID,
        ticketId: ID,
        callback: LoadForEventCallback
    ) {
        callback.setLoading(true)
        try {
            // A ticket not stored yet (a past event's, or before the Tickets tab's sync) is
            // fetched with its event's tickets and stored first: the stored event is read below.
            (eventSync.syncEventTickets(eventId, ticketId) as? ActionResult.Error)?.let { throw it.error }
            // A failed or empty flow result is not an error: it yields no tickets, so showTickets
            // gets an empty list and index -1.
            val tickets =
                ticketRepository.eventTicketsFlow(eventId)
                    .first()
                    .getOrNull()
                    ?.tickets
                    ?.map { it.toTicketState(dallazaUrlProvider = converter, singleEventType = true) } ?: emptyList()

            val items: ArrayList<ViewerPageItem> = arrayListOf()

            // Items keep the ticket's list index while positions shift: Barcode, Regular with
            // attachment, then OwnShared without barcode give Barcode(0), Pdf(1,0), Pdf(1,1),
            // Overlay(2).
            tickets.forEachIndexed { index, ticket ->
                when (ticket) {
                    is TicketState.Barcode -> {
                        items.add(ViewerPageItem.BarcodePageItem(index, ticket))
                    }

                    is TicketState.Regular -> {
                        // A Regular ticket with an attachment gets two PdfPageItems, differing
                        // only in the last argument, 0 then 1.
                        if (ticket.hasAttachment) {
                            items.add(ViewerPageItem.PdfPageItem(index, ticket, 0))
                            items.add(ViewerPageItem.PdfPageItem(index, ticket, 1))
                        } else {
                            items.add(ViewerPageItem.PdfPageItem(index, ticket, 0))
                        }
                    }

                    is TicketState.SharedWithUser -> {
                        val barcodeValue = ticket.barcodeValue
                        val barcodeType = ticket.barcodeType
                        // Both barcode value and type are needed to show a shared ticket as a
                        // barcode; otherwise it is rebuilt as a Regular and gets one PdfPageItem.
                        if (barcodeValue != null && barcodeType != null) {
                            val newTicket = TicketState.Barcode(
                                ticket.id,
                                ticket.properties,
                                ticket.options,
                                barcodeValue,
                                barcodeType,
                            )
                            items.add(ViewerPageItem.BarcodePageItem(index, newTicket))
                        } else {
                            val newTicket = TicketState.Regular(
                                ticket.id,
                                ticket.previewFileName,
                                ticket.fileName,
                                ticket.properties,
                                ticket.options,
                                false
                            )
                            items.add(ViewerPageItem.PdfPageItem(index, newTicket, 0))
                        }
                    }

                    is TicketState.OwnShared -> {
                        val barcodeValue = ticket.barcodeValue
                        val barcodeType = ticket.barcodeType
                        if (barcodeValue != null && barcodeType != null) {
                            val newTicket = TicketState.Barcode(
                                ticket.id,
                                ticket.properties,
                                ticket.options,
                                barcodeValue,
                                barcodeType,
                            )
                            items.add(ViewerPageItem.BarcodePageItem(index, newTicket))
                        } else {
                            // An own shared ticket without a full barcode keeps its original state
                            // on an overlay page.
                            items.add(ViewerPageItem.OverlayPageItem(index, ticket))
                        }
                    }

                    else -> items.add(ViewerPageItem.OverlayPageItem(index, ticket))
                }
            }

            // First matching page wins, so a two-page ticket selects its first page; in the
            // example above ticket index 2 gives position 3, and no match gives -1.
            val selectedIndex = items.indexOfFirst { it.ticket.id == ticketId }
            callback.showTickets(selectedIndex, items)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            callback.showError(exception)
        } finally {
            // Runs after showTickets or showError too, so loading ends false on each exit path.
            callback.setLoading(false)
        }
    }
}
