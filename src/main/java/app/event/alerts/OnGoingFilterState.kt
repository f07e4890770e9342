/*
 * Holds whether a filter is on and its optional date range.
 */
package app.event.alerts

data class OnGoingFilterState(
    val isFilterOn: Boolean,
    val fromDate: String?,
    val toDate: String?,
)
