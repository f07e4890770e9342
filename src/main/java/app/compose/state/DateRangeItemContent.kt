/*
 * Renders the period filter in the sheet. A new period goes through the sheet callbacks along with
 * the filter item, while an end value goes straight to the item's own onValueChanged, and
 * dismissal closes the filters.
 */
package app.compose.state

import androidx.compose.runtime.Composable

@Composable
fun DateRangeItemContent(
    filtering: FilterItem.PeriodFilter,
    callbacks: FilterSheetCallbacks
) {
    DateRangeFilter(
        period = filtering.period,
        dateRange = filtering.dateRange,
        showDateRangeOption = filtering.showDateRangeOption,
        onStart = { newPeriod -> callbacks.onPeriodChanged(filtering, newPeriod) },
        onEnd = { value -> filtering.onValueChanged(value) },
        onDismiss = callbacks::onDismissFilters
    )
}
