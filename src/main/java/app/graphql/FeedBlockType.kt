/*
 * Defines FeedBlock as a union of ten member types; CityBlock, EventBlock and
 * FavoritedEventSocialActivityBlock are read directly from their Types holders, the others through
 * each holder's type getter.
 */
package app.graphql

import com.apollographql.apollo.api.UnionType

object FeedBlockType {
  val type: UnionType get() = Types.FeedBlockInterface

  object Types {
    val FeedBlockInterface = UnionType(
      "FeedBlock",
      ActionBlockType.type,
      ArtistBlockType.type,
      CityBlockType.Types.CityBlockInterface,
      EventBlockType.Types.EventBlockInterface,
      FavoritedEventSocialActivityBlockType.Types.FavoritedEventSocialActivityBlockInterface,
      FollowingArtistSocialActivityBlockType.type,
      FollowingUserSocialActivityBlockType.type,
      LinkBlockType.type,
      SocialProfileBlockType.type,
      TitleBlockType.type
    )
  }
}
