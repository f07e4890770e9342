/*
 * Lays out the response tree for a paged read of the viewer's favorite locations: viewer, then
 * favoriteLocations, then edges holding location nodes plus a pageInfo block. Paging comes from
 * the "after" and "first" operation variables, which are passed straight to the connection field.
 * The init block assigns the lists from the leaves upward, since each later list embeds earlier
 * ones. The pageInfo and location category fields are reused from shared selection sets.
 */
package app.graphql.selections2

import app.graphql.CityType
import app.graphql.LocationConnectionType
import app.graphql.LocationEdgeType
import app.graphql.LocationType
import app.graphql.PageInfoType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.CategorySelections
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object FavoriteLocationsSelections {
  public val nameSelections: List<CompiledSelection>

  public val locationSelections: List<CompiledSelection>

  public val locationNodeSelections: List<CompiledSelection>

  public val pageInfoSelections: List<CompiledSelection>

  public val locationEdgeSelections: List<CompiledSelection>

  public val favoriteLocationsSelections: List<CompiledSelection>

  public val viewerSelections: List<CompiledSelection>

  init {
    nameSelections = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull()
    ).build()
  )

  // A location is read as __typename, then a fragment restricted to Location that pulls in the
  // shared category fields, then its non-null city with only the city name.
  locationSelections = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Location",
      possibleTypes = listOf("Location")
    ).selections(CategorySelections.categorySelections)
    .build(),
    CompiledField.Builder(
      name = "city",
      type = CityType.type.notNull()
    ).selections(nameSelections)
    .build()
  )

  locationNodeSelections = listOf(
    CompiledField.Builder(
      name = "node",
      type = LocationType.type.notNull()
    ).selections(locationSelections)
    .build()
  )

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

  // edges is a nullable list of non-null edges, so an absent list and an empty page are distinct
  // cases; pageInfo is non-null and sits beside it.
  locationEdgeSelections = listOf(
    CompiledField.Builder(
      name = "edges",
      type = LocationEdgeType.type.notNull().list()
    ).selections(locationNodeSelections)
    .build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfoType.type.notNull()
    ).selections(pageInfoSelections)
    .build()
  )

  favoriteLocationsSelections = listOf(
    CompiledField.Builder(
      name = "favoriteLocations",
      type = LocationConnectionType.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(ViewerType.favoriteLocationsAfter)
        .value(CompiledVariable("after"))
        .build(),
      CompiledArgument.Builder(ViewerType.favoriteLocationsFirst)
        .value(CompiledVariable("first"))
        .build()
    ))
    .selections(locationEdgeSelections)
    .build()
  )

  // viewer is nullable, so when the server returns no viewer the whole favorites subtree is absent
  // from the result.
  viewerSelections = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = ViewerType.type
    ).selections(favoriteLocationsSelections)
    .build()
  )
  }
}
