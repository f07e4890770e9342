/*
 * Reloads the category's events for a chosen period or date range, splitting the one selected
 * filter value into the two arguments the interactor takes.
 */
package app.browse

import app.compose.state.FilterItem
import app.listing2.ArtistPageTicketInfo

class ChangePeriodFilterCoroutine(
    private val viewModel: CategoryEntityViewModel,
    private val entity: CategoryEntityViewModel.ViewState.CategoryEntity,
    private val periodFilterValue: FilterItem.PeriodFilter.PeriodFilterValue,
) {

    suspend operator fun invoke() {
        val category = entity.category
        // Without a selected period, events of any period are loaded
        val periodFilter = (periodFilterValue as? FilterItem.PeriodFilter.PeriodFilterValue.PeriodValue)?.period
            ?: ArtistPageTicketInfo.Any
        // This is null unless a date range was chosen, so a period choice sends no date range, and
        // a date range choice sends the period Any.
        val dateRangeFilter = (periodFilterValue as? FilterItem.PeriodFilter.PeriodFilterValue.DateRangeValue)?.dateRange

        viewModel.categoryEntityInteractor.loadAndUpdateStates(
            category = category,
            ticketInfo = periodFilter,
            dateRange = dateRangeFilter,
        )
    }
}
