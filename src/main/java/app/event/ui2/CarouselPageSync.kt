/*
 * Turns pager page changes into per-item callbacks. A snapshotFlow emits the current page, and
 * PageRangeCollector works out the item indices that page covers. It reports only the indices
 * outside the range stored in visibleRange, then overwrites that state with the new range.
 */
package app.event.ui2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.FlowCollector

suspend fun CarouselPageSync(
    pagerState: PagerState,
    state: TileGridSize,
    pageCount: Int,
    onPageChange: (Int) -> Unit,
    visibleRange: MutableState<Pair<Int, Int>?>
) {
    // Collecting a snapshotFlow never completes, so this suspends until the caller's coroutine is
    // cancelled.
    snapshotFlow {
        pagerState.currentPage
    }.collect(
        PageRangeCollector(
            state = state,
            pageCount = pageCount,
            onPageChange = onPageChange,
            visibleRange = visibleRange
        )
    )
}

private class PageRangeCollector(
    private val state: TileGridSize,
    private val pageCount: Int,
    private val onPageChange: (Int) -> Unit,
    private val visibleRange: MutableState<Pair<Int, Int>?>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // With pageSize 2, span 2 and 5 items, page 1 gives start 2 and last min(4, 1 + 1 + 2) =
        // 4.
        val lastVisibleIndex = minOf(
            pageCount - 1,
            state.span - 1 + (state.pageSize - 1 + value * state.pageSize)
        )
        var startVisibleIndex = value * state.pageSize
        // Only report indices that were not part of the previously reported range.
        (startVisibleIndex..lastVisibleIndex).filterNot {
            // Only the immediately previous range is excluded, so indices reported two emissions
            // ago are reported again.
            val currentVisibleRange = visibleRange.value
            currentVisibleRange != null && it >= currentVisibleRange.first && it <= currentVisibleRange.second
        }.forEach(onPageChange)
        visibleRange.value = startVisibleIndex to lastVisibleIndex
    }
}
