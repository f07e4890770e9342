/*
 * Fills the event page's lazy list from a captured UI state. The incompatibility warning always
 * comes first. After it comes a spinner while loading, an error item on error, or a single
 * calendar item for the current month. In the calendar case it first works out whether backward
 * and forward navigation are possible, then hands the month to CalendarContentItem.
 */
package app.event.calendar

import androidx.compose.foundation.lazy.LazyListScope
import app.event.calendar.EventCalendarViewModel.UiState
import app.eventrouter.EventContentCallbacks
import com.dallaza.android.core.model.id.ID
import java.time.LocalDate

internal class EventPageScaffoldLambda(
    private val state: UiState,
    private val viewModel: EventCalendarViewModel,
    private val eventId: ID,
    private val date: LocalDate,
    private val callbacks: EventContentCallbacks,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The warning header is shown above every state.
        scope.item(content = ComposableSingletons.itemHeaderLambda)

        when (state) {
            is UiState.Loading -> {
                scope.item(content = ComposableSingletons.sectionLambda)
            }

            is UiState.Error -> {
                scope.item { ErrorStateItem(state, viewModel, eventId).invoke(this) }
            }

            is UiState.Calendar -> {
                val monthIndex = state.currentMonthIndex
                val months = state.months
                val month = months.getOrNull(monthIndex)
                val isFirstMonth = monthIndex == 0
                // Moving forward is possible if a later month is already loaded or more can be
                // fetched; e.g. index 1 of 3 months gives true even without hasMoreMonths.
                val hasNextMonth = monthIndex + 1 < months.size || state.hasMoreMonths

                // An index beyond the loaded months adds no calendar item, leaving only the
                // header.
                if (month != null) {
                    scope.item {
                        CalendarContentItem(
                            state,
                            date,
                            month,
                            isFirstMonth,
                            hasNextMonth,
                            viewModel,
                            callbacks,
                        ).invoke(this)
                    }
                }
            }
        }
    }
}
