package app.search.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.search.model.ArtistItem

/**
 * Content lambda for [LazyRow]'s items.
 *
 * This lambda takes a [LazyItemScope] and an index.
 *
 * It uses the index to get the item from [items] and shows it with [rowButton], which calls
 * [onClick] with the item's id when clicked.
 *
 *@see ArtistClickAction
 */
class IndexedItemRenderer(
    private val items: ArrayList<ArtistItem>,
    private val onClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // Throws if index is outside items, so the lazy list's count must match items.size.
    val item = items[index]
    // Keyed on item, so a different item at this index gets a new action.
    rowButton(
        item.title,
        item.subtitle,
        remember(onClick, item) { ArtistClickAction(onClick, item) },
    )
  }
}
