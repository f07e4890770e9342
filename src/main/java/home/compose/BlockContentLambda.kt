package home.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.listing2.FeedBlock

internal class BlockVisibilityLambda internal constructor(
    private val showFooter: Boolean,
    private val item: FeedBlock,
    private val visibleBlocks: List<FeedBlock>,
    private val index: Int,
    private val lastVisibleIndex: MutableState<Int?>
) : (LayoutCoordinates) -> Unit {

    // Records the index once the last visible block is laid out and more content can follow.
    override fun invoke(coordinates: LayoutCoordinates) {
        // Without a footer no index is recorded, so no further page is requested.
        if (showFooter) {
            // Compared by equals, not by position.
            if (item == visibleBlocks.lastOrNull()) {
                lastVisibleIndex.value = index
            }
        }
    }
}
