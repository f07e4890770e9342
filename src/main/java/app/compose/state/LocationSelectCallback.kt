/*
 * Builds a location callback that first forwards the selection, then sets locationState to false
 * once the forward has returned.
 */
package app.compose.state

import androidx.compose.runtime.MutableState
import app.search.filter.Location as Location2

internal fun locationSelectCallback(
    locationState: MutableState<Boolean>,
    onLocationFilterSelected: (Location2) -> Unit,
): (Location2) -> Unit = {
    onLocationFilterSelected(it)
    locationState.value = false
}
