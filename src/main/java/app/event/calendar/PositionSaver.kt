package app.event.calendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult

internal class PositionSaver(
    private val viewModel: EventCalendarViewModel,
    private val listState: LazyListState,
) : DisposableEffectResult {

    // Stores the scroll position in the view model so the list can be restored later.
    override fun dispose() {
        // Written back as initialFirstVisibleItemIndex and initialFirstVisibleItemScrollOffset
        // when the screen next creates its list state.
        viewModel.requestCount = listState.firstVisibleItemIndex
        viewModel.lastMonthIndex = listState.firstVisibleItemScrollOffset
    }
}
