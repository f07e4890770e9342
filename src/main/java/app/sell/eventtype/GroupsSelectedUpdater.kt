/*
 * Suspend callback that turns the enabled flag on only when event types exist and both
 * non-entrance lists, with and without group, are non-empty.
 */
package app.sell.eventtype

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class GroupsSelectedUpdater(
    private val state: SelectEventTypeWithGroupsViewModel.UiState,
    private val enabled: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.eventTypes?.takeIf {
            it.nonEntranceWithoutGroup.isNotEmpty() && it.nonEntranceWithGroup.isNotEmpty()
        }?.let { enabled.value = true }
    }
}
