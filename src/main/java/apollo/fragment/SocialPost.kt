package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * A social post
 *
 */
data class SocialPost(
  val id: ID,
  val message: Message,
  val createdAt: OffsetDateTime,
  val publishedAt: OffsetDateTime?,
  val updatedAt: OffsetDateTime?,
  val owner: Owner,
  val reactions: List<Reaction>
) : Fragment.Data {
  /**
   * Post message
   *
   * @property message Message text
   */
  data class Message(
    val message: String
  )

  /**
   * Owner of the social post
   *
   * @property avatarUrl Avatar URL of owner
   * @property name Name of owner
   * @property uri URI of owner
   */
  data class Owner(
    val avatarUrl: String,
    val name: String,
    val uri: Uri?
  )

  /**
   * URI
   *
   * @property url URL
   */
  data class Uri(
    val url: String
  )

  /**
   * Reaction to a post
   *
   * @property type Type of reaction
   * @property count Amount of reactions
   * @property reactedByViewer Whether the viewer reacted to the post
   */
  data class Reaction(
    val type: String,
    val count: Int,
    val reactedByViewer: Boolean
  )
}
