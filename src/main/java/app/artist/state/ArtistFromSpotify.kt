/*
 * Holds one artist's display data, counts, avatar link, and whether the user follows them.
 */
package app.artist.state

import com.dallaza.android.core.model.id.ID

data class ArtistFromSpotify(
    val id: ID,
    val name: String,
    val avatarUrl: String?,
    val numberOfUpcomingEvents: Int,
    val followerCount: Int,
    val isFollowedByUser: Boolean
)
