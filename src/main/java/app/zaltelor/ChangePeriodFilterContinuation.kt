/*
 * Splits one period filter choice into a preset period and an optional date range, then passes
 * both to filters.loadAndUpdateStates.
 */
package app.zaltelor

import app.compose.state.FilterItem
import app.listing2.ArtistPageTicketInfo

internal suspend fun changePeriodFilter(
    viewModel: CountryViewModel,
    state: CountryViewModel.UiState.Success,
    filterValue: FilterItem.PeriodFilter.PeriodFilterValue,
) {
    // A choice that is not a PeriodValue falls back to Any; dateRange stays null unless a
    // DateRangeValue was picked.
    val period = (filterValue as?
        FilterItem.PeriodFilter.PeriodFilterValue.PeriodValue)
        ?.period
        ?: ArtistPageTicketInfo.Any
    val customDateFilterValue =
        (filterValue as? FilterItem.PeriodFilter.PeriodFilterValue.DateRangeValue)
            ?.dateRange
    viewModel.filters.loadAndUpdateStates(
        countryId = state.countryId,
        period = period,
        dateFilterValue = customDateFilterValue,
    )
}
