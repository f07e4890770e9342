/*
 * Serves as the body of a DisposableEffect: each run wraps the view model and list state in a
 * ListStateEffectResult, whose dispose runs when the effect leaves composition or restarts.
 */
package app.event.calendar

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class DisposableEffectLambda(
    private val viewModel: EventCalendarViewModel,
    private val listState: LazyListState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        ListStateEffectResult(viewModel, listState)
}
