package ui.compose.util

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The lazy-list form of [PaginationHandler]: calls [onLoadMore] each time the last visible row
 * comes within [buffer] rows of the list's end.
 */
@Composable
fun PaginationHandler(
    listState: LazyListState,
    buffer: Int = 5,
    onLoadMore: () -> Unit
) {
    val nearEnd = remember(listState, buffer) {
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisible = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: return@derivedStateOf false
            lastVisible >= layoutInfo.totalItemsCount - 1 - buffer
        }
    }

    // Fires on a false-to-true change only, as the scroll-state form does.
    LaunchedEffect(nearEnd) {
        snapshotFlow { nearEnd.value }.distinctUntilChanged().collect { visible ->
            if (visible) onLoadMore.invoke()
        }
    }
}
