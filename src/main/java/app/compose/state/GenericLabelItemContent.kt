/*
 * Shows the availability filter as a status toggle in the sheet, passing the checked state with
 * the filter item to the callbacks; reset dismisses the filters.
 */
package app.compose.state

import androidx.compose.runtime.Composable

@Composable
fun GenericLabelItemContent(
    filtering: FilterItem.AvailabilityFilter,
    callbacks: FilterSheetCallbacks
) {
    StatusFilterItem(
        active = filtering.showOnlyEventsWithTickets,
        onClick = { isChecked ->
            callbacks.onShowOnlyTicketsChanged(filtering, isChecked)
        },
        onReset = callbacks::onDismissFilters
    )
}
