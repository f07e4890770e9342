package home.compose

import app.analytics.events.PageTrackingEvents
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.ArtistTileInfo

/**
 * The feed's unfollow tracking (HomeScaffold's onUnfollowArtist), the counterpart of
 * FeedOverlayAction's kind 0 follow tracking: the artist's UUID and name, attributed to the Feed
 * page. [kind] is the slot FeedScreenContent builds it with; 0 is the only one.
 */
class TrackClickCallback(
    private val sinks: TrackingSinks,
    private val kind: Int,
) : (ArtistTileInfo) -> Unit {
    override fun invoke(artist: ArtistTileInfo) {
        sinks.artistFollow.trackArtistUnfollowClicked(
            artist,
            PageTrackingEvents.PageTrackingType.Feed,
            artist.id.extractUUID(),
            artist.name,
            null,
        )
    }
}
