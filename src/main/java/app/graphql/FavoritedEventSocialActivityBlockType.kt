/*
 * Describes the FavoritedEventSocialActivityBlock schema type as implementing three interfaces in
 * a fixed order: Node, Reactable and SocialActivityBlock, each read from its holder's type.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object FavoritedEventSocialActivityBlockType {
  val type: ObjectType get() = Types.FavoritedEventSocialActivityBlockInterface

  object Types {
    val FavoritedEventSocialActivityBlockInterface = ObjectType.Builder("FavoritedEventSocialActivityBlock")
      .interfaces(
        listOf(
          NodeInterfaceType.type,
          ReactableInterfaceType.type,
          SocialActivityBlockInterfaceType.type
        )
      )
      .build()
  }
}
