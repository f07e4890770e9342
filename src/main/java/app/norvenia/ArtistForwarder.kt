/*
 * Passes its argument to callback, cast to ArtistTileInfo when kind is 0 and to ID otherwise, and
 * returns Unit.
 */
package app.norvenia

import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.id.ID

class ArtistForwarder(
  val callback: Function1<Any?, Any>,
  val kind: Int,
) : Function1<Any?, Any> {

  override fun invoke(artist: Any?): Any {
    if (kind == 0) {
      callback.invoke(artist as ArtistTileInfo)
    } else {
      callback.invoke(artist as ID)
    }
    return Unit
  }
}
