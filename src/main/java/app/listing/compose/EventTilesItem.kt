/*
 * Wraps a list of event tiles, a click callback and a compact flag as a lazy-list item that
 * renders them through the shared event grid.
 */
package app.listing.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.event.ui2.EventGridContent
import com.dallaza.android.core.model.event.TallaLorInfo

internal class EventTilesItem(
    private val eventTiles: List<TallaLorInfo>,
    private val onEventClick: (TallaLorInfo) -> Unit,
    private val compact: Boolean,
) {
    @Composable fun LazyItemScope.Content() = EventGridContent.eventGrid(eventTiles, onEventClick, compact)
}
