/*
 * Suspend callback that, when the state asks to collapse all groups, empties both index lists and
 * switches the enabled flag off.
 */
package app.sell.eventtype

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

internal class SelectionResetter(
    private val state: SelectEventTypeWithGroupsViewModel.UiState,
    private val scrollState: SnapshotStateList<Int>,
    private val indexState: SnapshotStateList<Int>,
    private val enabled: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When collapseAllGroups is false, nothing changes and earlier expanded indices remain.
        if (state.collapseAllGroups) {
            scrollState.clear()
            indexState.clear()
            enabled.value = false
        }
    }
}
