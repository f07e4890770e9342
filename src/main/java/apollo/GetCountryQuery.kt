/*
 * Describes a GraphQL query that takes an optional country code and fetches the nearby country
 * together with up to ten popular cities, locations and upcoming events, each shaped by a named
 * fragment. The Apollo runtime drives it: serializeVariables writes the variables, document() and
 * id() identify the operation, adapter() parses the response JSON into the nested Data, Nearby and
 * wrapper classes, and rootField() supplies the matching selection tree. The result classes mirror
 * the document text, so changing one means changing the other and the selections object as well.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import apollo.adapter.GetCountryQuery_ResponseAdapter
import apollo.fragment.City
import apollo.fragment.EventConnectionFields
import apollo.fragment.VenueTileInfo
import apollo.type.adapter.CountryCode_ResponseAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import app.graphql.CountryCode
import app.graphql.QueryFields
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.selections2.NearbyLocationsSelections
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * Absent leaves the variable out of the request entirely, while Optional.Present(null) sends an
 * explicit null; both differ from Present carrying a code.
 */
data class GetCountryQuery(
    val countryCode: Optional<CountryCode?> = Optional.Absent,
): Query<GetCountryQuery.Data> {
    data class Data(
        val nearby: Nearby,
    ) : Query.Data

    /**
     * country and popularUpcomingEvents are nullable here, whereas both lists are non-null, though
     * they may be empty.
     */
    data class Nearby(
        val country: Country?,
        val popularCities: List<PopularCity>,
        val popularLocations: List<PopularLocation>,
        val popularUpcomingEvents: PopularUpcomingEvents?,
    )

    /**
     * Each wrapper pairs the __typename, which the document requests next to every fragment
     * spread, with that fragment's own parsed fields.
     */
    data class Country(
        val __typename: String,
        val country: apollo.fragment.Country,
    )

    data class PopularCity(
        val __typename: String,
        val city: City,
    )

    data class PopularLocation(
        val __typename: String,
        val venueTileInfo: VenueTileInfo,
    )

    data class PopularUpcomingEvents(
        val __typename: String,
        val eventConnectionFields: EventConnectionFields,
    )

    companion object {
        const val OPERATION_ID: String = "0665884e432fbfa5143ab3a117b11812391b73b8ef348e8f9eeb8777fdb1bbb5"
        const val OPERATION_NAME: String = "GetCountry"
    }

    /**
     * obj(false) wraps the generated Data adapter as an object reader without buffering the object
     * first.
     */
    override fun adapter(): com.apollographql.apollo.api.Adapter<Data> = GetCountryQuery_ResponseAdapter.Data.obj(false)

    /**
     * The dollar signs are escaped so Kotlin does not interpolate the GraphQL variable; the page
     * sizes of 10 are fixed in the text rather than passed as variables.
     */
    override fun document(): String = "query GetCountry(\$countryCode: CountryCode) { nearby(countryCode: \$countryCode) { country { __typename ...Country } popularCities(first: 10) { __typename ...City } popularLocations(first: 10) { __typename ...VenueTileInfo } popularUpcomingEvents(first: 10) { __typename ...EventConnectionFields } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment VenueTileInfo on Location { id name image amountOfActiveUpcomingEvents }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Money on Money { amount currency }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment EventConnectionFields on EventConnection { edges { node { __typename id name status category country { __typename ...Country } location { __typename ...Location } imageUrl ...EventDateInfo hasOngoingEventType availableTicketsCount availableEntranceTicketsCount isPopular lowestPrice { __typename ...Money } favorites { summary { avatars message } } } } pageInfo { __typename ...PageInfo } }"

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField = CompiledField(
        "data",
        QueryFields.type,
        null,
        emptyList(),
        emptyList(),
        NearbyLocationsSelections.nearbySelections,
    )

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Only a Present value writes anything, so Absent yields an empty variables object and
        // Present(null) yields "countryCode": null.
        if (countryCode is Optional.Present) {
            writer.name("countryCode")
            CountryCode_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, countryCode)
        }
    }
}
