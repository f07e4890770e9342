/*
 * Holds an organizer brand's identity, display data, follower count and viewer follow state.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID

data class OrganizerBrand(
  val id: ID,
  val isFollowedByViewer: Boolean,
  val name: String,
  val logoUrl: String,
  val followerCount: Int,
  val brandColor: String?
) : Fragment.Data
