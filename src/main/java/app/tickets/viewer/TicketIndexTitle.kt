/*
 * Shows a 1-based counter for the pager's current page as the screen title, using onClick as the
 * back action.
 */
package app.tickets.viewer

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.dialog.ScreenScaffold.screen

@Composable
fun TicketIndexTitle(
    state: TicketViewerViewModel.TicketViewerUiState,
    pagerState: PagerState,
    onClick: () -> Unit)
{
    // No pages gives an empty title. Otherwise currentPage must be a valid index into pages.
    val title = if (state.pages.isNotEmpty()) {
        when (val item = state.pages[pagerState.currentPage]) {
            is TicketViewerViewModel.ViewerPageItem.PdfPageItem -> {
                // For example, index 1 with pageIndex 0 shows "2.1", but only for a ticket that
                // has an attachment.
                if (item.ticket.hasAttachment) {
                    "${item.index + 1}.${item.pageIndex + 1}"
                } else {
                    "${item.index + 1}"
                }
            }
            else -> "${item.index + 1}"
        }
    } else {
        ""
    }

    screen(
        title = stringResource(R.string.counter, title),
        onBack = onClick,
    )
}
