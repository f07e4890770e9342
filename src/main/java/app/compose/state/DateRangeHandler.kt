/*
 * Callback object that wraps each picked date range in a DateRangeValue and passes it to the
 * period filter's onValueChanged.
 */
package app.compose.state

import com.dallaza.android.core.model.event.DateRange

/**
 * Forwards the picked range to the period filter.
 */
class DateRangeHandler(
    val host: FilterItem.PeriodFilter,
) : Function1<DateRange, Unit> {
    override fun invoke(dateRange: DateRange) {
        host.onValueChanged(
            FilterItem.PeriodFilter.PeriodFilterValue.DateRangeValue(
                dateRange = dateRange,
            ),
        )
    }
}
