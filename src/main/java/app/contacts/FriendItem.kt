/*
 * Two row variants share a String id. AccountOnly carries an invited flag and an optional local
 * Bitmap. WithSocialProfile carries a username, avatar URL and follow flags.
 */
package app.contacts

import android.graphics.Bitmap

sealed class FriendItem {
  /**
   * Serves as the lazy-list key, so it must be unique among the rows shown together.
   */
  abstract val id: String

  data class AccountOnly(
    override val id: String,
    val firstName: String,
    val lastName: String?,
    val isInvitedByViewer: Boolean,
    val localAvatar: Bitmap?
  ) : FriendItem()

  data class WithSocialProfile(
    override val id: String,
    val firstName: String,
    val lastName: String?,
    val username: String,
    val avatarUrl: String,
    val isFollowedByViewer: Boolean,
    val followRequestSentByViewer: Boolean,
  ) : FriendItem()
}
