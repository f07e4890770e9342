/*
 * Maps a venue tile to its id, as a function object.
 */
package account.following

import app.eventtickets.VenueTileInfo2 as VenueTileInfo
import com.dallaza.android.core.model.id.ID

private class VenueSelector : (VenueTileInfo) -> ID {
  override fun invoke(venue: VenueTileInfo): ID = venue.id
}
