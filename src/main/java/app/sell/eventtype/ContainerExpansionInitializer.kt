/*
 * Acts as a coroutine block that rebuilds a shared list of expanded group positions from the keys
 * of a group map.
 */
package app.sell.eventtype

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dallaza.android.core.model.event.EventType
import kotlinx.coroutines.CoroutineScope

class ContainerExpansionInitializer(
    private val expandedIndices: SnapshotStateList<Int>,
    private val groups: Map<String, List<EventType>>?
) : suspend (CoroutineScope) -> Unit {
    // Resets the expansion state so that every group starts out expanded.
    override suspend fun invoke(scope: CoroutineScope) {
        expandedIndices.clear()
        val keys = groups?.keys
        // A null map gives size 0 and leaves the list empty, while three keys give [0, 1, 2].
        val size = keys?.size ?: 0
        val indices = (0 until size).toList()
        expandedIndices += indices
    }
}
