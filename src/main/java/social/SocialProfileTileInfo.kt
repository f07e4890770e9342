/*
 * Holds a username, a first and optional last name, an avatar, and follow and block flags toward
 * the viewer.
 */
package social

data class SocialProfileTileInfo(
    val username: String,
    val avatarBig: String,
    val firstName: String,
    val lastName: String?,
    val followRequestSentByViewer: Boolean,
    val followRequestSentToViewer: Boolean,
    val isBlockedByViewer: Boolean,
    val isFollowedByViewer: Boolean,
    val isFollowingViewer: Boolean
)
