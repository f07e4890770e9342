/*
 * Jumps the given pager straight to page idx, without animation.
 */
package app.tickets.viewer

import androidx.compose.foundation.pager.PagerState

suspend fun ScrollToPageCoroutine(lambda: PagerState, idx: Int) {
    lambda.scrollToPage(page = idx)
}
