/*
 * Defines a GraphQL query for nearby popular cities, capped at first results, with each city
 * expanded through the City fragment. The Apollo runtime calls id, document and name to identify
 * the operation. It calls serializeVariables to write the variables and adapter to parse the
 * response into Data, Nearby and PopularCity. rootField hands over the compiled selection tree
 * taken from NearbyCitiesSelections.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.NearbyCitiesSelections
import apollo.adapter.GetNearbyPopularCitiesQuery_ResponseAdapter
import apollo.fragment.City
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class GetNearbyPopularCitiesQuery(
  val first: Int,
) : Query<GetNearbyPopularCitiesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Only the first key is written. The document declares it as Int! with no default, so
   * withDefaultValues has no effect here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("first")
    IntAdapter.toJson(writer, customScalarAdapters, first)
  }

  override fun adapter(): Adapter<Data> = GetNearbyPopularCitiesQuery_ResponseAdapter.Data.obj(false)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = QueryFields.type,
  )
    .selections(selections = NearbyCitiesSelections.nearbySelections)
    .build()

  data class Data(
    val nearby: Nearby,
  ) : Query.Data

  data class Nearby(
    val popularCities: List<PopularCity>,
  )

  /**
   * __typename sits beside city because the document asks for it in the same selection that
   * spreads ...City.
   */
  data class PopularCity(
    val __typename: String,
    val city: City,
  )

  companion object {
    const val OPERATION_ID: String = "bc26ad188321a0ae801437061a8a8196ca41b6bb95ede3343be2fb8d9721904e"

    /**
     * The string carries the Country and GeoInfo fragments after the City fragment, because City
     * spreads them and the server needs every fragment that is referenced.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetNearbyPopularCities(\$first: Int!) { nearby { popularCities(first: \$first) { __typename ...City } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }"

    const val OPERATION_NAME: String = "GetNearbyPopularCities"
  }
}
