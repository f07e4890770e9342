/*
 * Renders one lazy-list entry by index. The item at that index is shown through showErrorMessage
 * with its title and subtitle, and a click sends the chip's value to itemContent.
 */
package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.browse.content.TagCategoryChip

@Suppress("unused")
class IndexedItemContent(
    private val items: List<Any?>,
    private val itemContent: (String) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Any element that isn't a TagCategoryChip throws here, and index must be inside items.
        val item = this.items[index] as TagCategoryChip
        
        val onItemClick =
                remember(itemContent, item) { ItemClickAction(itemContent, item) }

        showErrorMessage(
                title = item.title,
                description = item.subtitle,
                onClick = onItemClick
        )
    }
}
