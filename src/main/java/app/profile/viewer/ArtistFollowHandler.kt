/*
 * Reports a follow or unfollow of a social profile to the page tracker held by the given
 * TrackingData. Because it is a three-argument function object, it fits any (ID, String, Boolean)
 * -> Unit parameter.
 */
package app.profile.viewer

import app.analytics.events.PageTrackingEvents
import app.analytics.events.PageTrackingEvents.PageTrackingType
import app.tracking2.TrackingData
import com.dallaza.android.core.model.id.ID

class ArtistFollowHandler(
    private val viewModel: TrackingData
) : Function3<ID, String, Boolean, Unit> {
    override fun invoke(artistId: ID, artistName: String, isFollowing: Boolean) {
        // isFollowing is the new state. True logs a follow and false logs an unfollow, with
        // identical arguments either way.
        if (isFollowing) {
            PageTrackingEvents.follow(
                analytics = viewModel.pageTracker,
                entityType = PageTrackingType.SocialProfile,
                entityId = artistId.extractUUID(),
                entityName = artistName
            )
        } else {
            PageTrackingEvents.unfollow(
                analytics = viewModel.pageTracker,
                entityType = PageTrackingType.SocialProfile,
                entityId = artistId.extractUUID(),
                entityName = artistName
            )
        }
    }
}
