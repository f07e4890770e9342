/*
 * Wraps an artist item so that a click passes its id to onClick.
 */
package app.search.ui

import app.search.model.ArtistItem

class ArtistClickAction(
    private val onClick: (String) -> Unit,
    private val item: ArtistItem,
) : () -> Unit {
  override fun invoke() {
    onClick(item.id)
  }
}
