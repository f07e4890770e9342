/*
 * Renders an item list as a small-tile carousel pager inside a lazy-list item. The pager gets one
 * position per item, and ArtistTile builds each tile from the list, the tracking sinks and the
 * click callback.
 */
package account.following

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.ui2.CarouselPager
import app.event.ui2.TileGridSize
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import model.ItemList

public class ListItemContent public constructor(
    private val itemList: ItemList,
    private val viewModel: TrackingSinks,
    private val onItemClick: (id: ID) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override operator fun invoke(item: LazyItemScope) {
        val padding = Modifier.padding(top = 4.dp)
        val size = itemList.items.size
        // Remembered with no keys, so the same page mapper survives recomposition even when
        // itemList changes.
        val pageMapper = remember { PageMapper() }
        // Unlike the page mapper, the tile content is created anew on every recomposition.
        val content = ArtistTile(itemList, viewModel, onItemClick)
        CarouselPager(padding, size, TileGridSize.Small, pageMapper, content)
    }
}
