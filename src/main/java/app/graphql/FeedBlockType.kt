package app.graphql

import com.apollographql.apollo.api.UnionType

/**
 * FeedBlock is a union, so a value can be any of the ten member types listed below.
 */
object FeedBlockType {
  object Types {
    /**
     * Every member type has to be defined elsewhere, and adding a new block type means listing it
     * here.
     */
    val FeedBlockInterface = UnionType(
      "FeedBlock",
      ActionBlockType.Types.ActionBlockInterface,
      ArtistBlockType.Types.ArtistBlockInterface,
      CityBlockType.Types.CityBlockInterface,
      EventBlockType.Types.EventBlockInterface,
      FavoritedEventSocialActivityBlockType.Types.FavoritedEventSocialActivityBlockInterface,
      FollowingArtistSocialActivityBlockType.Types.FollowingArtistSocialActivityBlockInterface,
      FollowingUserSocialActivityBlockType.Types.FollowingUserSocialActivityBlockInterface,
      LinkBlockType.Types.LinkBlockInterface,
      SocialProfileBlockType.Types.SocialProfileBlockInterface,
      TitleBlockType.Types.TitleBlockInterface
    )
  }
}
