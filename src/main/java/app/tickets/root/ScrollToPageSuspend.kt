/*
 * Jumps the pager straight to a page, with no scroll animation.
 */
package app.tickets.root

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToPageSuspend(pagerState: PagerState, pageIndex: Int) {
    pagerState.scrollToPage(pageIndex)
}
