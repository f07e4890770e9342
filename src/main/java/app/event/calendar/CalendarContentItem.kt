/*
 * Draws the month calendar as one lazy-list item and wires day taps and month paging to the view
 * model. It takes its loading and dimming flags from the current state. Day taps go to a
 * DayClickHandler, which logs the tap and passes the selection to the callbacks.
 */
package app.event.calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.calendar2.MonthCalendar
import app.event.calendar.EventCalendarViewModel.UiState
import app.eventrouter.EventContentCallbacks
import app.eventtickets.EventMonth
import java.time.LocalDate

internal class CalendarContentItem(
    private val state: UiState,
    private val date: LocalDate,
    private val calendarData: EventMonth,
    private val hasSocialExport: Boolean,
    private val hasAutoBuy: Boolean,
    private val viewModel: EventCalendarViewModel,
    private val callbacks: EventContentCallbacks,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The state must be UiState.Calendar; any other subtype makes this cast throw
        // ClassCastException when the item is composed.
        val loadState = (state as UiState.Calendar)
        MonthCalendar(
            month = calendarData,
            isSelectable = hasSocialExport,
            isNextEnabled = hasAutoBuy,
            isLoading = loadState.isLoadingNextMonth,
            today = date,
            onDaySelected = remember(viewModel, callbacks, state) {
                // Keyed on state as well, so each new state gets a new handler that holds that
                // snapshot.
                DayClickHandler(
                    viewModel = viewModel,
                    callbacks = callbacks,
                    state = state,
                )
            },
            onNextMonth = remember(viewModel) { { viewModel.loadNextMonth() } },
            onPreviousMonth = remember(viewModel) { { viewModel.loadPreviousMonth() } },
            isDimmed = loadState.isReloadingMonths,
        )
    }
}
