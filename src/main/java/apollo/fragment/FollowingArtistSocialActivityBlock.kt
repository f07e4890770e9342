/*
 * Holds one social-activity block as an immutable Apollo fragment value, whose nested types each
 * pair a GraphQL __typename with another fragment's data.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

data class FollowingArtistSocialActivityBlock(
  val id: ID,
  val description: String,
  val dateTime: OffsetDateTime,
  val link: Link,
  val img: Img?,
  val isNewForViewer: Boolean,
  val reactions: List<Reaction>,
  val socialProfile: SocialProfile,
  val artist: Artist
) : Fragment.Data {

  data class Artist(
    val __typename: String,
    val artistTileInfo: ArtistTileInfo
  )

  data class Img(
    val url: String
  )

  data class Link(
    val url: String
  )

  /**
   * The field type names apollo.fragment.Reaction in full because this nested Reaction class hides
   * the package-level type of the same name.
   */
  data class Reaction(
    val __typename: String,
    val reaction: apollo.fragment.Reaction
  )

  data class SocialProfile(
    val __typename: String,
    val socialProfileTileInfo: SocialProfileTileInfo
  )
}
