/*
 * Defines the GetCity operation: it fetches a node by ID and, when that node is a City, the City
 * fragment plus up to ten popular locations. The runtime writes id through serializeVariables,
 * sends the document, and decodes the reply via the generated adapter into Data, Node, OnCity and
 * PopularLocation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.LocationSelections2
import apollo.adapter.GetCityQuery_ResponseAdapter
import apollo.fragment.City
import apollo.fragment.VenueTileInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import com.dallaza.android.data.adapters.IDAdapters

/**
 * GetCity(
 *   id: ID!
 * )
 */
data class GetCityQuery(
  val id: ID,
) : Query<GetCityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The key must match $id in the document; ID is a custom type, so IDAdapters writes its value.
    writer.name("id")
    IDAdapters.toJson(writer, customScalarAdapters, id)
  }

  override fun adapter(): Adapter<Data> = GetCityQuery_ResponseAdapter.Data.obj(false)

  /**
   * Selections come from LocationSelections2.nodeSelections and must match the fields in
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField(
        "data", QueryFields.type, null, emptyList(), emptyList(), LocationSelections2.nodeSelections
      )

  data class Node(
    val __typename: String,
    val onCity: OnCity?,
  )

  /**
   * Present only when the node's runtime type is City; otherwise Node.onCity is null.
   */
  data class OnCity(
    val __typename: String,
    val popularLocations: List<PopularLocation>?,
    val city: City,
  )

  data class PopularLocation(
    val __typename: String,
    val venueTileInfo: VenueTileInfo,
  )

  data class Data(
    val node: Node?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "7791170efac736d091b01e752d9406fd7172ae61433e8503dd6a6e1619c379f8"

    /**
     * Rebuilt on each read; ${'$'} yields a literal dollar sign. The trailing fragments are the
     * ones the query spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetCity(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ... on City { __typename ...City popularLocations(first: 10) { __typename ...VenueTileInfo } } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment VenueTileInfo on Location { id name image amountOfActiveUpcomingEvents }"

    const val OPERATION_NAME: String = "GetCity"
  }
}
