package app.browseevents

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import filters.EventFilters.Selection.PeriodFilterValue
import app.listing2.ArtistPageTicketInfo

internal suspend fun BrowseEventsViewModel.periodChanged(period: PeriodFilterValue) {
    when (period) {
        is PeriodFilterValue.PeriodValue -> {
            // A preset period is sent with a null range, so any earlier date range is dropped.
            eventsUseCase.loadAndUpdateStates(
                periods = null,
                period = period.period
            )
        }

        is PeriodFilterValue.DateRangeValue -> {
            // A custom date range is paired with the Any period, so the range alone sets the
            // window.
            eventsUseCase.loadAndUpdateStates(
                periods = period.dateRange,
                period = ArtistPageTicketInfo.Any
            )
        }
    }
}
