/*
 * Holds the data of an Apollo GraphQL fragment for one social-activity entry on an event, with its
 * text, time, link, image, viewer-new flag, reactions, profile and event. Each nested class wraps
 * either a url, or a typename paired with another fragment's data. Each also writes its own
 * equals, hashCode and toString, so the whole tree compares by content.
 */
package apollo.fragment

import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * As a data class, equality covers all nine properties, and reactions match only if both lists
 * hold equal Reaction2 items in the same order.
 */
data class FavoritedEventSocialActivityBlock(
  val id: ID,
  val description: String,
  val dateTime: OffsetDateTime,
  val link: Link,
  val image: Image2,
  val isNewForViewer: Boolean,
  val reactions: List<Reaction2>,
  val socialProfile: SocialProfile2,
  val event: Event2
) : Fragment.Data {
  /**
   * Two links are equal exactly when their url strings are equal, and the hash uses only url to
   * stay consistent with that.
   */
  class Link(val url: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Link) return false

      other as Link
      if (this.url != other.url) return false

      return true
    }

    override fun hashCode(): Int = url.hashCode()

    override fun toString(): String = "Link(url=$url)"
  }

  class Image2(val url: String) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Image2) return false

      other as Image2
      if (this.url != other.url) return false

      return true
    }

    override fun hashCode(): Int = url.hashCode()

    /**
     * The string form is labelled Image, not Image2.
     */
    override fun toString(): String = "Image(url=$url)"
  }

  class Reaction2(val typename: String, val reaction: Reaction) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Reaction2) return false

      other as Reaction2
      if (this.typename != other.typename) return false
      if (this.reaction != other.reaction) return false

      return true
    }

    /**
     * Starts from the typename hash and folds in reaction times 31, so objects equal under equals
     * always hash alike.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + reaction.hashCode()
      return result
    }

    override fun toString(): String = "Reaction(__typename=$typename, reaction=$reaction)"
  }

  class SocialProfile2(
    val typename: String,
    val socialProfileTileInfo: SocialProfileTileInfo
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is SocialProfile2) return false

      other as SocialProfile2
      if (this.typename != other.typename) return false
      if (this.socialProfileTileInfo != other.socialProfileTileInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + socialProfileTileInfo.hashCode()
      return result
    }

    override fun toString(): String =
        "SocialProfile(__typename=$typename, socialProfileTileInfo=$socialProfileTileInfo)"
  }

  /**
   * Equality and hashing here depend on TallaLorInfo's own equals and hashCode for the nested
   * fragment.
   */
  class Event2(val typename: String, val tallaLorInfo: TallaLorInfo) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true

      if (other !is Event2) return false

      other as Event2
      if (this.typename != other.typename) return false
      if (this.tallaLorInfo != other.tallaLorInfo) return false

      return true
    }

    override fun hashCode(): Int {
      var result = typename.hashCode()
      result = 31 * result + tallaLorInfo.hashCode()
      return result
    }

    override fun toString(): String = "Event(__typename=$typename, tallaLorInfo=$tallaLorInfo)"
  }
}
