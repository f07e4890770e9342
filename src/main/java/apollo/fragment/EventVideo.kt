/*
 * Holds the two required strings for a video and its thumbnail.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment

data class EventVideo(
  val videoUrl: String,
  val thumbnailUrl: String
) : Fragment.Data
