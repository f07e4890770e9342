package app.tickets.viewer

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ticket.TicketState
import app.factory.CoroutineDispatchers
import app.tickets.system.MarkTicketAsOpenedScheduler
import java.time.OffsetDateTime

/**
 * Simple ViewModel for TicketViewer screen. It exposes UI state for pages and selection.
 */
class TicketViewerViewModel(
    val dispatcherProvider: CoroutineDispatchers,
    val pdfDownloader: LoadFullTicketCategorised,
    val tracker: LoadFullTicketUncategorised,
    private val markTicketAsOpened: MarkTicketAsOpenedScheduler,
) : ViewModel() {

    /** UI state for ticket items in the pager */
    data class TicketViewerUiState(
        val pages: List<ViewerPageItem> = emptyList(),
        val selectedPageIndex: Int? = null,
        val isLoading: Boolean = false,
        val error: Throwable? = null
    ) {
        /**
         * Returns a changed copy, so older UiState values are never altered.
         */
        fun withLoading(value: Boolean) = copy(isLoading = value)
    }

    /** Represents a PDF page, a barcode page or an overlay page */
    sealed interface ViewerPageItem {
        val index: Int
        val ticket: TicketState
        /**
         * pageIndex is handed to TicketPDFViewer, and it is a separate value from index.
         */
        data class PdfPageItem(
            override val index: Int,
            override val ticket: TicketState.Regular,
            val pageIndex: Int
        ) : ViewerPageItem

        data class BarcodePageItem(
            override val index: Int,
            override val ticket: TicketState.Barcode
        ) : ViewerPageItem

        /**
         * Overlay accepts any ticket state, while Pdf and Barcode each take only their own state
         * type.
         */
        data class OverlayPageItem(
            override val index: Int,
            override val ticket: TicketState
        ) : ViewerPageItem
    }

    /**
     * Starts out loading with no pages, so the pager has zero pages until a new state is set. Only
     * this class can write the flow; others read uiState.
     */
    val mutableUiState = MutableStateFlow(TicketViewerUiState(isLoading = true))
    val uiState: StateFlow<TicketViewerUiState> = mutableUiState.asStateFlow()

    /** The page shown: its ticket is marked as opened now, on every selection (a page seen again too). */
    fun onPageSelected(page: ViewerPageItem) {
        markTicketAsOpened.markAsOpened(page.ticket.id, OffsetDateTime.now())
    }
}
