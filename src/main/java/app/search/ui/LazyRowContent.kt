/*
 * Fills a lazy list with one entry per element of the section's AuthModalProviderFactory list, and
 * renders each entry through IndexedItemContent. ListItemMapper with NullResultFunction gives
 * every entry the same content type.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.browse.content.FeaturedEventsSection

@Suppress("UnusedPrivateMember")
class LazyRowContent(
    private val content: FeaturedEventsSection,
    private val onClick: (String) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val mapIndexedNotNull = content.AuthModalProviderFactory
        val itemContent =
                IndexedItemContent(
                        mapIndexedNotNull,
                        onClick
                )
        // With a null key, entries are identified by their position, not by a stable key.
        scope.items(
                count = mapIndexedNotNull.size,
                key = null,
                contentType = ListItemMapper(
                        mapIndexedNotNull,
                        NullResultFunction.instance
                ),
                itemContent = { index -> itemContent(this, index) }
        )
    }
}
