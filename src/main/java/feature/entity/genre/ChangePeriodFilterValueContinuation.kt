/*
 * Applies a chosen period filter to the genre page: invoke splits the filter into a preset period
 * or a date range, then reloads the view model's filter states limited to the loaded genre's tag.
 */
package feature.entity.genre

import app.compose.state.FilterItem.Period.PeriodFilterValue
import app.listing2.ArtistPageTicketInfo

class ChangePeriodFilterValueContinuation(
    private val viewModel: GenreEntityViewModel,
    private val state: GenreEntityViewModel.UiState.Loaded,
    private val filter: PeriodFilterValue,
) {

    suspend operator fun invoke() {
        // A PeriodValue gives its period and no range, a DateRangeValue gives
        // ArtistPageTicketInfo.Any plus its range, and any other value gives Any with a null
        // range.
        viewModel.filters.loadAndUpdateStates(
            selectedPeriod = (filter as? PeriodFilterValue.PeriodValue)?.period ?: ArtistPageTicketInfo.Any,
            selectedDateRange = (filter as? PeriodFilterValue.DateRangeValue)?.dateRange,
            tagId = setOf(state.genreTagId),
        )
    }
}
