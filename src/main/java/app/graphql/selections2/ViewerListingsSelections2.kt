/*
 * Describes a viewer query that requests myListings twice under different arguments. The first
 * request returns the listings matched by filter, first and orderBy, with full listing fields from
 * EventSelections9. The second request is aliased pastListings and returns at most one listing,
 * read only for its event id. Each branch builds its own chain of node and edges lists, declared
 * leaf first, because object properties initialize in order. The variables filter, first, orderBy
 * and pastFilter must all be supplied.
 */
package app.graphql.selections2

import app.graphql.EventType2
import app.graphql.ListingConnectionType
import app.graphql.ListingEdgeType
import app.graphql.ListingType
import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.EventSelections9
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object ViewerListingsSelections2 {
  /**
   * __typename is requested with the Listing fragment, so each node's concrete type is known
   * before the eventListingFields are applied.
   */
  val listingFragment: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename",
        StringScalarType.type.notNull())
        .build(),
    CompiledFragment.Builder(typeCondition = "Listing",
        possibleTypes = listOf("Listing"))
        .selections(EventSelections9.eventListingFields)
        .build())

  val listingNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("node",
        ListingType.type.notNull())
        .selections(listingFragment)
        .build())

  val listingEdgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges",
        ListingEdgeType.type.notNull().list())
        .selections(listingNodeSelections)
        .build())

  /**
   * This list and the three after it make up the pastListings branch. That branch reads only the
   * id of the event behind each listing, so it stays separate from the full listing selection
   * above.
   */
  val listingIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("id",
        IdScalarType.type.notNull())
        .build())

  val listingEventSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("event",
        EventType2.type.notNull())
        .selections(listingIdSelections)
        .build())

  val eventNodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("node",
        ListingType.type.notNull())
        .selections(listingEventSelections)
        .build())

  val eventEdgesSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("edges",
        ListingEdgeType.type.notNull().list())
        .selections(eventNodeSelections)
        .build())

  /**
   * Both entries request myListings, and the alias pastListings keeps the second result from
   * clashing with the first. The first entry takes filter, first and orderBy from variables. The
   * second takes pastFilter as its filter and the literal 1 as first, and passes no orderBy. Both
   * connections are non-null.
   */
  val myListingsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("myListings",
        ListingConnectionType.type.notNull())
        .arguments(listOf(
            CompiledArgument.Builder(ViewerType.myListingsFilterArgument)
                .value(CompiledVariable("filter")).build(),
            CompiledArgument.Builder(ViewerType.myListingsFirstArgument)
                .value(CompiledVariable("first")).build(),
            CompiledArgument.Builder(ViewerType.myListingsOrderByArgument)
                .value(CompiledVariable("orderBy")).build()))
        .selections(listingEdgesSelections)
        .build(),
    CompiledField.Builder(name = "myListings",
        type = ListingConnectionType.type.notNull())
        .alias("pastListings")
        .arguments(listOf(CompiledArgument.Builder(ViewerType.myListingsFilterArgument)
            .value(CompiledVariable("pastFilter")).build(),
        CompiledArgument.Builder(ViewerType.myListingsFirstArgument).value(1).build()))
        .selections(eventEdgesSelections)
        .build())

  /**
   * viewer is nullable. If it is null, neither myListings nor pastListings is present in the
   * result.
   */
  val viewerSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer",
        ViewerType.type)
        .selections(myListingsSelections)
        .build())
}
