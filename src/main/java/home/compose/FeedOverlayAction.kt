/*
 * Runs one of two single-argument actions chosen by kind. Kind 0 treats presenter as tracking
 * sinks and records a follow of the given artist, with Feed as the page source, then returns Unit.
 * Any other kind passes presenter and the argument to OverlayPresenter.e and returns its result.
 * The presenter's real type must match the branch.
 */
package home.compose

import app.analytics.events.PageTrackingEvents
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.ArtistTileInfo
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.overlay.OverlayPresenter

// kind selects which of the wrapped actions runs.
public class FeedOverlayAction(
  private val kind: Int,
  private val presenter: Any,
) : (Any?) -> Any? {
  override fun invoke(p0: Any?): Any? {
    when(kind) {
      0 -> run {
        val sinks = presenter as TrackingSinks
        val artist = p0 as ArtistTileInfo
        val artistFollowAnalytics = sinks.artistFollowAnalytics
        val source = PageTrackingEvents.PageTrackingType.Feed
        // The follow event carries the UUID taken from the artist's id, along with the artist's
        // display name.
        val artistId = artist.id.extractUUID()
        PageTrackingEvents.trackFollow(artistFollowAnalytics, source, artistId, artist.name)
        return Unit
      }
      else -> return OverlayPresenter.e(presenter as OverlayPresenter, p0 as OverlayState)
    }
  }
}
