/*
 * Holds one social activity entry for a followed user as Apollo fragment data, with text, time,
 * link, image, a viewer flag, reactions and two profile tiles.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class FollowingUserSocialActivityBlock(
    val id: ID,
    val description: String,
    val dateTime: OffsetDateTime,
    val link: Link,
    val image: Image,
    val isNewForViewer: Boolean,
    val reactions: List<Reaction?>,
    val socialProfile: SocialProfile,
    val relatedSocialProfile: RelatedSocialProfile
) : Fragment.Data {

  /**
   * Image with url
   */
  data class Image(
      val url: String
  )

  /**
   * Link with url
   */
  data class Link(
      val url: String
  )

  /**
   * Entries in the reactions list may be null; each non-null entry pairs its __typename with the
   * shared Reaction fragment.
   */
  data class Reaction(
      val __typename: String,
      val reaction: apollo.fragment.Reaction
  )

  data class SocialProfile(
      val __typename: String,
      val socialProfileTileInfo: SocialProfileTileInfo
  )

  /**
   * Has the same shape as SocialProfile but is a separate type, so the two profile fields cannot
   * be swapped without a type error.
   */
  data class RelatedSocialProfile(
      val __typename: String,
      val socialProfileTileInfo: SocialProfileTileInfo
  )
}
