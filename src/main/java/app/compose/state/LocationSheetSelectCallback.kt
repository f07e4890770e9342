/*
 * Builds a location callback that forwards the selection, then sets searchVisible and then
 * popupVisible to false, in that order, after the forward returns.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import app.search.filter.Location as Location2

internal fun locationSheetSelectCallback(
    popupVisible: MutableState<Boolean>,
    searchVisible: MutableState<Boolean>,
    onLocationSelectedCallback: (Location2) -> Unit,
): (Location2) -> Unit = {
    onLocationSelectedCallback(it)
    searchVisible.value = false
    popupVisible.value = false
}
