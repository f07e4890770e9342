/*
 * Fills a lazy list in a fixed order: a leading item, one NewEventByUrlViewModel row, one
 * ArtistSelectionItem row for each entry of artists, then a trailing item. Every generated row
 * gets the same id and callback. With an empty artists list, three items are still added.
 */
package app.norvenia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.listing2.GenreTag2
import com.dallaza.android.core.model.id.ID

class ArtistListBuilder(
  val artists: List<GenreTag2>,
  val id: ID,
  val callback: Function1<Any, Any>
) : Function1<Any?, Any> {

  override fun invoke(it: Any?): Any {
    val receiver = it as LazyListScope
    receiver.item(content = NorveNiaComposables.leadingItem)

    val newEventByUrlViewModel = NewEventByUrlViewModel(id, callback)
    receiver.item(
        content = composableLambdaInstance(-1948602085, true, newEventByUrlViewModel)
            as (@Composable LazyItemScope.() -> Unit)
    )

    // One item per entry of the list.
    for (artist in artists) {
      val artistSelectionItem = ArtistSelectionItem(artist, id, callback)
      receiver.item(
          content = composableLambdaInstance(-767535592, true, artistSelectionItem)
              as (@Composable LazyItemScope.() -> Unit)
      )
    }

    // Added after the loop, so it always ends the list whatever the number of artists.
    receiver.item(content = NorveNiaComposables.trailingItem)
    return Unit
  }
}
