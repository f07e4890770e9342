/*
 * Draws one page of the ticket viewer pager by looking up that page's item in the shared UI state
 * and choosing content by its kind: a PDF page, a barcode row, or a centered placeholder picked
 * from the ticket's state. PaginationContent builds a new PagerPageContent for each page and calls
 * invoke with the page index, so the state read here is the one passed in at that composition.
 */
package app.tickets.viewer

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.logging.Logger2
import ui.compose.util.TicketPDFViewer
import app.ticket.TicketState
import app.tickets.viewer.TicketViewerViewModel.TicketViewerUiState as UiState
import app.tickets.viewer.TicketViewerViewModel.ViewerPageItem
import app.ui.states.BlankPlaceholder
import app.ui.states.ErrorPlaceholder
import app.ui.states.InfoPlaceholder
import app.ui.states.NotePlaceholder
import app.ui.states.RetryPlaceholder
import app.ui.states.SpinnerPlaceholder
import app.ui.states.SuccessPlaceholder
import app.ui.states.WarningPlaceholder
import app.ui.status.ErrorState

/**
 * Content of a single page of the ticket viewer pager.
 */
class PagerPageContent(
    private val uiState: UiState,
    private val pdfOpener: Logger2?
) {
    /**
     * Must run inside a pager page, and page has to be a valid index into uiState.pages because
     * the list lookup throws otherwise.
     */
    @Composable
    fun invoke(pager: PagerScope, page: Int) {
        val pageItem = uiState.pages[page]
        when (pageItem) {
            is ViewerPageItem.PdfPageItem -> {
                // Nothing is drawn when the ticket has no file name. When pdfOpener is null, the
                // elvis return leaves invoke itself, so the page also stays empty.
                pageItem.ticket.fileName?.let { fileName ->
                    TicketPDFViewer(
                        fileName = fileName,
                        pageIndex = pageItem.pageIndex,
                        logger = pdfOpener ?: return
                    )
                }
            }

            is ViewerPageItem.BarcodePageItem -> {
                ListingRow(
                    barcodeState = pageItem.ticket
                )
            }

            is ViewerPageItem.OverlayPageItem -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    // Any ticket state not listed here falls to ErrorState, so other states still
                    // render something.
                    when (val t = pageItem.ticket) {
                        is TicketState.Swapping -> SpinnerPlaceholder()
                        is TicketState.NeedsPersonalisation -> InfoPlaceholder()
                        is TicketState.Ticketmaster -> NotePlaceholder()
                        is TicketState.Locked -> RetryPlaceholder()
                        is TicketState.ForSale -> ErrorPlaceholder()
                        is TicketState.NeedsExternalPersonalisation -> WarningPlaceholder()
                        is TicketState.Sold -> SuccessPlaceholder()
                        is TicketState.Sealed -> BlankPlaceholder()
                        else -> ErrorState()
                    }
                }
            }
        }
    }
}
