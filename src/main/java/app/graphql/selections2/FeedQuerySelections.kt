/*
 * Defines the response tree for the discovery feed. discovery takes a city id and a geolocation
 * filter from operation variables and holds a paged feed of blocks plus the nearest city. Each
 * feed edge carries a node whose concrete type selects one of nine type-conditioned fragments, and
 * each fragment pulls its fields from a shared selection set. The init block builds the leaves
 * first (page info and blocks), then edges, the connection, the feed and nearest city, and finally
 * discovery, because each list nests the ones before it.
 */
package app.graphql.selections2

import app.graphql.CityType
import app.graphql.DiscoveryType
import app.graphql.FeedBlockConnectionType
import app.graphql.FeedBlockEdgeType
import app.graphql.FeedBlockType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.ArtistConnectionSelections
import app.graphql.selections.BannerSelections
import app.graphql.selections.CityListSelections
import app.graphql.selections.CollectionSelections
import app.graphql.selections.EventDetailSelections
import app.graphql.selections.EventListSelections2
import app.graphql.selections.EventSelections5
import app.graphql.selections.FeedItemSelections
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.PageSectionSelections
import app.graphql.selections.VenueSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object FeedQuerySelections {
  public val pageInfoSelections: List<CompiledSelection>

  public val blockSelections: List<CompiledSelection>

  public val edgeSelections: List<CompiledSelection>

  public val feedConnectionSelections: List<CompiledSelection>

  public val citySelections: List<CompiledSelection>

  public val feedSelections: List<CompiledSelection>

  public val discoverySelections: List<CompiledSelection>

  init {
    pageInfoSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PageInfo",
      possibleTypes = listOf("PageInfo")
    ).selections(PageInfoSelections.pageInfoFieldSelections)
    .build()
  )

  // Feed blocks are polymorphic. __typename is read first, and each fragment applies only when the
  // type matches its single possible type, so a block whose type is not listed here yields just
  // its __typename. Supporting a new block type means adding a fragment with both typeCondition
  // and possibleTypes set to that type's name.
  blockSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "EventBlock",
      possibleTypes = listOf("EventBlock")
    ).selections(EventListSelections2.eventFields)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LinkBlock",
      possibleTypes = listOf("LinkBlock")
    ).selections(PageSectionSelections.linkSelections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ArtistBlock",
      possibleTypes = listOf("ArtistBlock")
    ).selections(ArtistConnectionSelections.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "ActionBlock",
      possibleTypes = listOf("ActionBlock")
    ).selections(BannerSelections.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "CityBlock",
      possibleTypes = listOf("CityBlock")
    ).selections(CityListSelections.cityFields)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FavoritedEventSocialActivityBlock",
      possibleTypes = listOf("FavoritedEventSocialActivityBlock")
    ).selections(FeedItemSelections.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FollowingArtistSocialActivityBlock",
      possibleTypes = listOf("FollowingArtistSocialActivityBlock")
    ).selections(EventSelections5.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FollowingUserSocialActivityBlock",
      possibleTypes = listOf("FollowingUserSocialActivityBlock")
    ).selections(EventDetailSelections.selections)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "SocialProfileBlock",
      possibleTypes = listOf("SocialProfileBlock")
    ).selections(CollectionSelections.collectionSelections)
    .build()
  )

  edgeSelections = listOf(
    CompiledField.Builder(
      name = "node",
      type = FeedBlockType.type.notNull()
    ).selections(blockSelections)
    .build()
  )

  // pageInfo is non-null, while edges is a nullable list of non-null edges, and every edge has a
  // non-null node.
  feedConnectionSelections = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type.notNull()
    ).selections(pageInfoSelections)
    .build(),
    CompiledField.Builder(
      name = "edges",
      type = FeedBlockEdgeType.type.notNull().list()
    ).selections(edgeSelections)
    .build()
  )

  // City data is read through a fragment conditioned on City, which reuses the shared venueFields
  // set.
  citySelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "City",
      possibleTypes = listOf("City")
    ).selections(VenueSelections.venueFields)
    .build()
  )

  // The page size is the literal 10 rather than a variable, so every feed request asks for ten
  // blocks and only the "after" cursor and hubId vary. For example, requesting a later page
  // changes only the value passed as after and still returns at most ten blocks. nearestCity is
  // nullable, so it can be missing even when the feed is present.
  feedSelections = listOf(
    CompiledField.Builder(
      name = "feed",
      type = FeedBlockConnectionType.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(DiscoveryType.feedAfter)
        .value(CompiledVariable("after"))
        .build(),
      CompiledArgument.Builder(DiscoveryType.feedFirst)
        .value(10)
        .build(),
      CompiledArgument.Builder(DiscoveryType.feedHubId)
        .value(CompiledVariable("hubId"))
        .build()
    ))
    .selections(feedConnectionSelections)
    .build(),
    CompiledField.Builder(
      name = "nearestCity",
      type = CityType.type
    ).selections(citySelections)
    .build()
  )

  // The names cityId and geolocationFilter, like after and hubId above, must match the variable
  // names the operation supplies, because the arguments refer to the variables only by name.
  discoverySelections = listOf(
    CompiledField.Builder(
      name = "discovery",
      type = DiscoveryType.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(QueryFields.discoveryCityId)
        .value(CompiledVariable("cityId"))
        .build(),
      CompiledArgument.Builder(QueryFields.discoveryGeolocationFilter)
        .value(CompiledVariable("geolocationFilter"))
        .build()
    ))
    .selections(feedSelections)
    .build()
  )
  }
}
