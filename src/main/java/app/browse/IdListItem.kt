/*
 * Shows a titled venue tile section inside a lazy list item. Tile taps go through a ClickForwarder
 * in mode 0, which passes the tapped id unchanged to onIdSelected.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.compose.VenueListSection
import app.eventtickets.VenueTileInfo2
import com.dallaza.android.core.model.id.ID

/**
 * Renders venue tiles inside a lazy list item by delegating to the shared [VenueListSection]
 * component.
 */
class IdListItem(
    private val items: List<VenueTileInfo2>,
    private val onIdSelected: (ID) -> Unit,
) {
    /**
     * Callable only inside a lazy list item block.
     */
    @Composable
    fun LazyItemScope.invoke() {
        // The remember key keeps one forwarder until onIdSelected changes. Kind 0 is needed
        // because any other kind casts the target to EventInfoViewModel.
        VenueListSection(
            label = stringResource(R.string.venue_tile_title),
            horizontalInsets = true,
            tiles = items,
            onTileClicked = remember(onIdSelected) { ClickForwarder(onIdSelected, 0) },
        )
    }
}
