/*
 * Shows the location filter in the sheet. A reset clears the item's location directly with null, a
 * pick goes to the callbacks with the item, and opening and dismissal are reported to the
 * callbacks.
 */
package app.compose.state

import androidx.compose.runtime.Composable

@Composable
fun LocationItemContent(
    filtering: FilterItem.LocationFilter,
    callbacks: FilterSheetCallbacks
) {
    LocationFilter(
        location = filtering.location,
        onReset = { filtering.onLocationChanged(null) },
        onLocationSelected = { location ->
            callbacks.onLocationSelected(filtering, location)
        },
        onOpen = callbacks::onOpenLocationFilter,
        onDismiss = callbacks::onDismissFilters
    )
}
