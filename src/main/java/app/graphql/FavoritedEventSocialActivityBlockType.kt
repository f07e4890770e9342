package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Declares three interfaces, so fragments on Node, Reactable or SocialActivityBlock all apply to
 * this type.
 */
object FavoritedEventSocialActivityBlockType {
  object Types {
    val FavoritedEventSocialActivityBlockInterface = ObjectType.Builder("FavoritedEventSocialActivityBlock")
      .interfaces(
        listOf(
          NodeInterfaceType.Types.NodeInterface,
          ReactableInterfaceType.Types.ReactableInterface,
          SocialActivityBlockInterfaceType.Types.SocialActivityBlockInterface
        )
      )
      .build()
  }
}
