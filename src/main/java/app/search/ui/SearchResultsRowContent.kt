package app.search.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.search.model.ArtistRow

/**
 * Content lambda for [LazyRow]'s items.
 *
 * This lambda takes a [LazyListScope] and adds an item for every entry of [items].
 *
 * It uses [ItemAtIndexMapper] to give each item its content type.
 */
class SearchResultsRowContent(
    private val items: ArtistRow,
    private val renderer: (String) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    // The count comes from the same list that both lambdas index into, so each index maps to one
    // entry.
    scope.items(
        count = items.list.size,
        itemContent =
            IndexedItemRenderer(items = items.list, onClick = renderer),
        contentType = ItemAtIndexMapper(items.list, NoOpSelector.instance)
    )
  }
}
