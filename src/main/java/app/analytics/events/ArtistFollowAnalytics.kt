/*
 * Turns artist follow and unfollow clicks into analytics events by calling the injected sink with
 * the "rudder_event" sink list, a fixed event name and a map with artistId, artistName and source.
 * Six overloads from PageTrackingEvents are provided, three for follow and three for unfollow,
 * taking a SpotifyArtist, an ArtistTileInfo or only raw fields. Each overload builds its map from
 * the id, name and source arguments. Nothing is stored between calls, so the methods may be called
 * in any order.
 */
package app.analytics.events

import app.artist.state.ArtistFromSpotify as SpotifyArtist
import app.tracking2.EventSink
import com.dallaza.android.core.model.artist.ArtistTileInfo

class ArtistFollowAnalytics(private val tracker: EventSink) : PageTrackingEvents {

  /**
   * A null name or source is put into the map as a null value rather than being left out, so the
   * payload always has all three keys.
   */
  override fun trackArtistFollowClicked(
    artist: SpotifyArtist,
    pageType: PageTrackingEvents.PageTrackingType,
    id: String,
    name: String?,
    source: String?
  ) {
    tracker(
      listOf("rudder_event"),
      "Artist Follow Clicked",
      mapOf(
        "artistId" to id,
        "artistName" to name,
        "source" to source
      )
    )
  }

  override fun trackArtistFollowClicked(
    artistTileInfo: ArtistTileInfo,
    pageType: PageTrackingEvents.PageTrackingType,
    id: String,
    name: String,
    source: String?
  ) {
    tracker(
      listOf("rudder_event"),
      "Artist Follow Clicked",
      mapOf(
        "artistId" to id,
        "artistName" to name,
        "source" to source
      )
    )
  }

  override fun trackArtistUnfollowClicked(
    artist: SpotifyArtist,
    pageType: PageTrackingEvents.PageTrackingType,
    id: String,
    name: String?,
    source: String?
  ) {
    tracker(
      listOf("rudder_event"),
      "Artist Unfollow Clicked",
      mapOf(
        "artistId" to id,
        "artistName" to name,
        "source" to source
      )
    )
  }

  override fun trackArtistUnfollowClicked(
    artistTileInfo: ArtistTileInfo,
    pageType: PageTrackingEvents.PageTrackingType,
    id: String,
    name: String,
    source: String?
  ) {
    tracker(
      listOf("rudder_event"),
      "Artist Unfollow Clicked",
      mapOf(
        "artistId" to id,
        "artistName" to name,
        "source" to source
      )
    )
  }

  /**
   * In this overload the id may be null, and it is then sent as a null artistId; the artist name
   * is required.
   */
  override fun trackArtistUnfollowClicked(
    pageType: PageTrackingEvents.PageTrackingType,
    id: String?,
    artistName: String,
    source: String?
  ) {
    tracker(
      listOf("rudder_event"),
      "Artist Unfollow Clicked",
      mapOf(
        "artistId" to id,
        "artistName" to artistName,
        "source" to source
      )
    )
  }

  /**
   * With equal id, artistName and source, this sends the same payload as the follow overloads
   * above.
   */
  override fun trackArtistFollowClicked(
    pageType: PageTrackingEvents.PageTrackingType,
    id: String?,
    artistName: String,
    source: String?
  ) {
    tracker(
      listOf("rudder_event"),
      "Artist Follow Clicked",
      mapOf(
        "artistId" to id,
        "artistName" to artistName,
        "source" to source
      )
    )
  }
}
