/*
 * Reloads events for a chosen period filter. Each of its two variants is mapped onto the use
 * case's dateRange and period arguments.
 */
package app.browseevents

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import app.compose.state.FilterItem.PeriodFilter.PeriodFilterValue
import app.listing2.ArtistPageTicketInfo

internal suspend fun BrowseEventsViewModel.periodChanged(period: PeriodFilterValue) {
    when (period) {
        is PeriodFilterValue.Period -> {
            // A preset period clears any date range.
            eventsUseCase.loadAndUpdateStates(
                dateRange = null,
                period = period.period
            )
        }

        is PeriodFilterValue.DateRange -> {
            // A custom date range is paired with ArtistPageTicketInfo.Any as the period.
            eventsUseCase.loadAndUpdateStates(
                dateRange = period.dateRange,
                period = ArtistPageTicketInfo.Any
            )
        }
    }
}
