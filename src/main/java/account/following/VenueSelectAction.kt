/*
 * Click callback bound to one venue tile that passes that venue's id to onVenueClick.
 */
package account.following

import app.eventtickets.VenueTileInfo2 as VenueTileInfo
import com.dallaza.android.core.model.id.ID

private class VenueSelectAction(
  private val onVenueClick: (ID) -> Unit,
  private val venue: VenueTileInfo
) :
  () -> Unit {
  override fun invoke() = onVenueClick(venue.id)
}
