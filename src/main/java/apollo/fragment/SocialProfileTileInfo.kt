/*
 * Holds one user's profile fields and follow or block flags relative to the viewer, as Apollo
 * GraphQL fragment data.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Only lastName is nullable, so every other field must have a value when an instance is built.
 */
data class SocialProfileTileInfo(
  val username: String,
  val avatarBig: String,
  val firstName: String,
  val lastName: String?,
  val followRequestSentByViewer: Boolean,
  val followRequestSentToViewer: Boolean,
  val isBlockedByViewer: Boolean,
  val isFollowedByViewer: Boolean,
  val isFollowingViewer: Boolean,
) : Fragment.Data
