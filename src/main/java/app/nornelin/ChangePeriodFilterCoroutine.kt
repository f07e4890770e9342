/*
 * Reloads the organizer's events for a chosen period filter value, which is either a named period
 * or an explicit date range.
 */
package app.nornelin

import app.compose.state.FilterItem
import app.listing2.ArtistPageTicketInfo

class ChangePeriodFilterCoroutine(
    private val viewModel: OrganizerEntityViewModel,
    private val state: OrganizerEntityViewModel.ViewState.Loaded,
    private val filter: FilterItem.PeriodFilter.PeriodFilterValue,

) : suspend () -> Unit {
    override suspend fun invoke() {
        // The two safe casts are exclusive: a PeriodValue sends its period with a null dateRange,
        // and a DateRangeValue sends ArtistPageTicketInfo.Any with its range.
        viewModel.eventsInteractor.loadAndUpdateStates(
            periodFilter = (filter as? FilterItem.PeriodFilter.PeriodFilterValue.PeriodValue)?.period
                ?: ArtistPageTicketInfo.Any,
            dateRange = (filter as? FilterItem.PeriodFilter.PeriodFilterValue.DateRangeValue)?.dateRange,
            organizerBrandId = state.organizerBrand.id,
        )
    }
}
