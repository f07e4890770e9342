/*
 * Renders a group's expandable header titled by the entry key and expanded when selected; toggling
 * hands the item index to SetRemoveAction over the shared scroll list.
 */
package app.sell.eventtype

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.dallaza.android.core.model.event.EventType

@Composable
fun LazyItemScope.EventTypeGroupItemAlt(
    selected: Boolean,
    entry: Map.Entry<String, List<EventType>>,
    scrollState: SnapshotStateList<Int>,
    index: Int,
) {
    ExpandableHeader(
        title = entry.key,
        isExpanded = selected,
        onToggle = remember(scrollState, index) { SetRemoveAction(scrollState, index) },
    )
}
