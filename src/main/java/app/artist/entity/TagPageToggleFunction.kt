/*
 * Logs an artist follow (true) or unfollow (false) with the TagPage page type, using the artist's
 * UUID and name from the state. The state must be Success, or the cast throws.
 */
package app.artist.entity

import app.analytics.events.PageTrackingEvents
import app.tracking2.TrackingSinks
import kotlin.jvm.functions.Function1

class TagPageToggleFunction(
    private val analytics: TrackingSinks,
    private val state: ArtistEntityViewModel.UiState,
) : Function1<Boolean, Unit> {

    override fun invoke(p0: Boolean) {
        val trackIds = (state as ArtistEntityViewModel.UiState.Success).let { trackState ->
            trackState to trackState.artistId.extractUUID()
        }
        val s = trackIds.second
        val artist = trackIds.first.name
        if (p0) {
            analytics.artistFollow.trackFollow(PageTrackingEvents.PageTrackingType.TagPage, s, artist)
        } else {
            analytics.artistFollow.trackUnfollow(PageTrackingEvents.PageTrackingType.TagPage, s, artist)
        }
    }
}
