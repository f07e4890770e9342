package app.search.ui

import app.search.model.ArtistItem

/**
 * Maps the index of an item to the value [transform] returns for the item at that index.
 *
 * This is used as the content type of the [LazyRow]'s items.
 */
class ItemAtIndexMapper(
    private val items: ArrayList<ArtistItem>,
    private val transform: (ArtistItem) -> Any?,
) : (Int) -> Any? {

  override fun invoke(index: Int): Any? {
    // Throws IndexOutOfBoundsException if index is outside items, so callers must pass indices
    // below items.size.
    return transform.invoke(items[index])
  }
}
