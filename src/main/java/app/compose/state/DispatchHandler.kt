package app.compose.state

import app.listing2.ArtistPageTicketInfo

/**
 * Reports the selected period to [callbacks], if any, and forwards it to the period filter.
 */
class DispatchHandler(
    val callbacks: FilterBarCallbacks?,
    val host: FilterItem.PeriodFilter,
) : Function1<ArtistPageTicketInfo, Unit> {

    override fun invoke(p1: ArtistPageTicketInfo) {
        val selectedPeriod = p1
        // Callbacks are told before the filter is updated. If callbacks is null, only the filter
        // changes.
        callbacks?.onPeriodSelected(selectedPeriod)
        host.onValueChanged(
            FilterItem.PeriodFilter.PeriodFilterValue.Period(
                period = selectedPeriod,
            ),
        )
    }
}
