package app.tickets.viewer

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import app.logging.Logger2

/**
 * Screen that displays the pages of a ticket in a horizontal pager.
 *
 * @param ticket Ticket whose pages are shown.
 * @param viewModel ViewModel that provides the pages and the selected page.
 * @param onBack Called when the user wants to go back.
 * @param pdfOpener Passed on to the PDF page viewer.
 */
@Composable
fun TicketViewerScreen(
    ticket: TicketKey,
    viewModel: TicketViewerViewModel = hiltViewModel(),
    onBack: () -> Unit,
    pdfOpener: Logger2?
) {
    // Every new UiState from the flow recomposes the whole screen.
    val uiState = viewModel.uiState.collectAsState().value

    // The load starts again only when ticket changes, and a change cancels the earlier run. A null
    // ticket is passed on unchanged.
    LaunchedEffect(ticket) {
        FullTicketViewerEffect(ticket, viewModel)
    }

    // A new PagerState is built whenever the pages or the selection change, so the pager jumps
    // back to selectedPageIndex, or to 0 when it is null.
    val pagerState = remember(uiState.pages, uiState.selectedPageIndex) {
        PagerState(
            currentPage = uiState.selectedPageIndex ?: 0,
            pageCount = { uiState.pages.size }
        )
    }
    val snackbarHostState = remember { SnackbarHostState() }

    // Each page the pager settles on marks its ticket as opened.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { page -> uiState.pages.getOrNull(page)?.let(viewModel::onPageSelected) }
    }

    // A null selection leaves the pager where it is.
    LaunchedEffect(uiState.selectedPageIndex) {
        uiState.selectedPageIndex?.let { pagerState.scrollToPage(it) }
    }

    Scaffold(
        topBar = {
            TicketIndexTitle(uiState, pagerState, onBack)
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
        content = { PaginationContent(pagerState, uiState, pdfOpener).invoke(it) }
    )
}
