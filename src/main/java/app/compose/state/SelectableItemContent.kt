/*
 * Shows a CountFilter's options as a selectable list. Selection changes go straight to the item's
 * onChanged handler, and reset calls onResetFilters rather than dismissing.
 */
package app.compose.state

import androidx.compose.runtime.Composable

@Composable
fun SelectableItemContent(
    filtering: FilterItem.CountFilter,
    callbacks: FilterSheetCallbacks
) {
    SelectableItem(
        selectedIndex = filtering.selectedIndex,
        active = filtering.isActive(),
        items = filtering.options,
        onSelectionChanged = filtering.onChanged,
        onReset = callbacks::onResetFilters
    )
}
