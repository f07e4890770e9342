/*
 * Jumps the pager to the state's selectedPageIndex without animation, and does nothing when it is
 * null.
 */
package app.tickets.viewer

import androidx.compose.foundation.pager.PagerState

suspend fun PagerScrollEffect(
    state: TicketViewerViewModel.TicketViewerUiState,
    pagerState: PagerState
) {
    val initialPageIndex = state.selectedPageIndex
    if (initialPageIndex != null) {
        pagerState.scrollToPage(initialPageIndex)
    }
}
