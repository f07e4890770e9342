/*
 * Splits a period filter choice into a period and an optional date range, then reloads the venue's
 * events with both.
 */
package app.cityentity

import app.compose.state.FilterItem
import app.listing2.ArtistPageTicketInfo

internal suspend fun changePeriodFilterContinuation(
	viewModel: VenueEntityViewModel,
	state: VenueEntityViewModel.VenueUiState.Loaded,
	filter: FilterItem.PeriodFilter.PeriodFilterValue,
) {
	// A date-range choice is not a PeriodValue, so the period falls back to
	// ArtistPageTicketInfo.Any.
	val period = (filter as? FilterItem.PeriodFilter.PeriodFilterValue.PeriodValue)?.period
		?: ArtistPageTicketInfo.Any
	// Null unless the choice is a DateRangeValue, so a PeriodValue sends a period with no date
	// range.
	val dateRange = (filter as? FilterItem.PeriodFilter.PeriodFilterValue.DateRangeValue)?.dateRange
	viewModel.venueState.loadAndUpdateStates(
		venueId = state.venueId,
		period = period,
		dateRange = dateRange,
	)
}
