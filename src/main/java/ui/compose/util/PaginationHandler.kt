package ui.compose.util

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Calls [onLoadMore] each time the scroll position of [listState] passes the load threshold.
 *
 * Add this composable once near the top of your scrollable content:
 *
 * ```
 * Column(Modifier.verticalScroll(listState)) {
 *     PaginationHandler(listState, onLoadMore = onLoadMore)
 *     // ... rest of your content
 * }
 * ```
 *
 * @param listState The ScrollState of the scrollable container.
 * @param onLoadMore Called when the threshold is passed.
 */
@Composable
fun PaginationHandler(
    listState: ScrollState,
    buffer: Int = 5,
    onLoadMore: () -> Unit
) {
    // Derived state recomposes readers only when the boolean flips, not on every pixel of scroll.
    val showLoad = remember {
        derivedStateOf {
            listState.maxValue - listState.value <= buffer
        }
    }

    // distinctUntilChanged fires onLoadMore only on a false-to-true change, not repeatedly while
    // past the threshold.
    LaunchedEffect(showLoad) {
        snapshotFlow {
            showLoad.value
        }.distinctUntilChanged().collect { visible ->
            if (visible) onLoadMore.invoke()
        }
    }
}
