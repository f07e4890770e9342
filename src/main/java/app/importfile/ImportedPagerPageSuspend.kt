/*
 * Jumps the pager to the given page at once, without animation.
 */
package app.importfile

import androidx.compose.foundation.pager.PagerState

private suspend fun PagerState.suspendScroll(page: Int) = scrollToPage(page)
