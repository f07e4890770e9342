/*
 * Asks for the city nearest an optional coordinate through a GraphQL query. serializeVariables
 * writes each coordinate only when it is present. The response is parsed into Data, Nearby and
 * NearestCity, and the city fields are held in the CityGeo fragment.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.NearbyCitySelections
import apollo.adapter.GetNearbyCityQuery_ResponseAdapter
import apollo.fragment.CityGeo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

data class GetNearbyCityQuery(
    val userLat: Optional<Double?> = Optional.Absent,
    val userLng: Optional<Double?> = Optional.Absent,
) : Query<GetNearbyCityQuery.Data> {

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Coordinates are only sent when present.
        if (userLat is Optional.Present) {
            writer.name("userLat")
            // A present null sends "userLat": null, which differs from leaving the key out when
            // the value is Absent.
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, userLat)
        }

        // Each coordinate is checked on its own, so a query with only userLat present sends just
        // that key.
        if (userLng is Optional.Present) {
            writer.name("userLng")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, userLng)
        }
    }

    override fun adapter(): Adapter<Data> = GetNearbyCityQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    )
        .selections(selections = NearbyCitySelections.nearbySelections)
        .build()

    @Suppress("UNCHECKED_CAST", "ClassName")
    companion object {
        const val OPERATION_ID = "b7427af427889f251a5a28593032e673bfb01480f5ea8035f98e0eeb9f2f3678"
        const val OPERATION_NAME = "GetNearbyCity"
        // The document declares both variables as nullable Float, which matches Optional<Double?>.
        // The CityGeo fragment selects latitude and longitude directly instead of through a
        // separate fragment.
        val OPERATION_DOCUMENT: String
            get() = "query GetNearbyCity(\$userLat: Float, \$userLng: Float) { nearby(latitude: \$userLat, longitude: \$userLng) { nearestCity { __typename ...CityGeo } } }  fragment CityGeo on City { id name geoInfo { latitude longitude } }"
    }

    /**
     * nearby is non-null, but nearestCity is nullable, so a response with no city still parses and
     * callers must check nearestCity.
     */
    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Data(
        val nearby: Nearby,
    ) : Query.Data

    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class Nearby(
        val nearestCity: NearestCity?,
    )

    @Suppress("NestedLambdaShadowedImplicitParameter")
    data class NearestCity(
        val __typename: String,
        val cityGeo: CityGeo,
    )
}
