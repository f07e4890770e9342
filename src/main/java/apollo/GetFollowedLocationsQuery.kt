/*
 * Fetches one page of the viewer's favorite locations, with each location's city name, its
 * VenueTileInfo fragment fields and the page's paging info. As with the other paged queries, first
 * and the optional after cursor are fixed at construction and written by serializeVariables. The
 * runtime sends document() or id(), and adapter() parses the reply into Data, Viewer and
 * FavoriteLocations. That last holds the list of edges and a PageInfoField, which wraps the
 * PageInfo fragment's hasNextPage and endCursor.
 */
package apollo

import app.graphql.selections2.FavoriteLocationsSelections
import app.graphql.QueryFields
import apollo.adapter.GetFollowedLocationsQuery_ResponseAdapter
import apollo.fragment.PageInfo
import apollo.fragment.VenueTileInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import java.io.IOException

/**
 * first is required and always sent, while after defaults to Absent and is then left out of the
 * variables.
 */
data class GetFollowedLocationsQuery(
  val first: Int,
  val after: Optional<String?> = Optional.Absent
) : Query<GetFollowedLocationsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = GetFollowedLocationsQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", QueryFields.type).selections(FavoriteLocationsSelections.viewerSelections).build()
  }

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
    // For example, first = 10 with after = Optional.Present("x") writes {"first":10,"after":"x"},
    // and the default Absent writes only {"first":10}.
    if (after is Optional.Present) {
      writer.name("after")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
    }
  }

  /**
   * Response data of the GetFollowedLocations query.
   */
  data class Data(
    val viewer: Viewer?
  ) : Query.Data

  data class Viewer(
    val favoriteLocations: FavoriteLocations
  )

  /**
   * edges is a non-null list, so a page with no locations arrives as an empty list rather than
   * null.
   */
  data class FavoriteLocations(
    val edges: List<Edge>,
    val pageInfo: PageInfoField
  )

  data class Edge(
    val node: Node
  )

  /**
   * city comes from a direct selection, while venueTileInfo holds the fields of the VenueTileInfo
   * fragment spread on the same node, whose __typename is selected alongside.
   */
  data class Node(
    val __typename: String,
    val city: City,
    val venueTileInfo: VenueTileInfo
  )

  data class City(
    val name: String
  )

  /**
   * The Field suffix keeps this class's name apart from the imported PageInfo fragment type it
   * wraps.
   */
  data class PageInfoField(
    val __typename: String,
    val pageInfo: PageInfo
  ) {
    // Printed under the name of the GraphQL field it holds.
    override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
  }

  companion object {
    const val OPERATION_ID: String = "9c0239ee96d327dabbf804a0fcf4df202621f45816c9d699f085b0e8dbcb1dfe"

    /**
     * The VenueTileInfo fragment selects id, name, image and amountOfActiveUpcomingEvents on
     * Location, and PageInfo selects hasNextPage and endCursor.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetFollowedLocations(${'$'}first: Int!, ${'$'}after: String) { viewer { favoriteLocations(first: ${'$'}first, after: ${'$'}after) { edges { node { __typename ...VenueTileInfo city { name } } } pageInfo { __typename ...PageInfo } } } }  fragment VenueTileInfo on Location { id name image amountOfActiveUpcomingEvents }  fragment PageInfo on PageInfo { hasNextPage endCursor }"
    const val OPERATION_NAME: String = "GetFollowedLocations"
  }
}
