/*
 * Immutable fragment data describing a sender and, when present, their social profile; only
 * socialProfile is nullable.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class TrackableSenderPopupInfo(
  val id: ID,
  val name: String,
  val isInvitedByViewer: Boolean,
  val isViewer: Boolean,
  val avatarUrl: String,
  val socialProfile: SocialProfile?
) : Fragment.Data {
  data class SocialProfile(
    val id: ID,
    val username: String,
    val firstName: String,
    val avatar: String,
    val followRequestSentByViewer: Boolean,
    val isFollowedByViewer: Boolean,
    val isViewer: Boolean
  )
}
