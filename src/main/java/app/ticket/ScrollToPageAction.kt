package app.ticket

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click handler for the page indicator: scrolls the pager to the chosen page.
internal fun scrollToPageAction(scope: CoroutineScope, pagerState: PagerState): (Int) -> Unit = { page ->
	scope.launch { pagerState.animateScrollToPage(page) }
}
