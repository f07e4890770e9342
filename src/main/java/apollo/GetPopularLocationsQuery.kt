/*
 * Defines a GraphQL query for popular nearby locations, where the number of results is set by the
 * count variable, along with the typed tree its reply is read into. The caller builds it with a
 * count, serializeVariables writes that count into the request JSON, and adapter() parses the
 * reply into Data. Data holds Nearby, which holds a list of PopularLocation. Each PopularLocation
 * carries __typename, a city name, a country wrapper holding the Country fragment, and the
 * VenueTileInfo fragment. Each level compares and hashes by its field values. Because the query is
 * a data class, it equals any other query with the same count.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.NearbySelectionLocations
import apollo.adapter.GetPopularLocationsQuery_ResponseAdapter
import apollo.fragment.VenueTileInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

/**
 * As a data class, equals and hashCode come from count alone. For example,
 * GetPopularLocationsQuery(10) equals another GetPopularLocationsQuery(10) but not
 * GetPopularLocationsQuery(20).
 */
data class GetPopularLocationsQuery(
    val count: Int
) : Query<GetPopularLocationsQuery.Data> {
    override fun adapter(): Adapter<Data> = GetPopularLocationsQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the root field named "data" of the query type, carrying the nearby-locations
     * selection set with no arguments or conditions.
     */
    override fun rootField(): CompiledField =
            CompiledField(
                    name = "data",
                    type = QueryFields.type,
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = NearbySelectionLocations
            )

    /**
     * Writes the single variable that the document declares as $count: Int!. The name must be
     * written before the value so the writer pairs them into one JSON member; for example, a count
     * of 10 produces "count":10.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, this.count)
    }

    companion object {
        /**
         * ${'$'} inserts a literal dollar sign, so $count reaches the server as a GraphQL variable
         * instead of being read as a Kotlin string template. Both fragments follow the operation
         * so that its spreads resolve within the same text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPopularLocations(${'$'}count: Int!) { nearby { popularLocations(first: ${'$'}count) { __typename ...VenueTileInfo city { name } country { __typename ...Country } } } }  fragment VenueTileInfo on Location { id name image amountOfActiveUpcomingEvents }  fragment Country on Country { code name }"

        const val OPERATION_ID: String = "e42bc4b1dd7f2ef2011bf27264bc43bfaa0c680ce3b9528b21d1ce880d4c4788"

        const val OPERATION_NAME: String = "GetPopularLocations"
    }

    data class Data(
        val nearby: Nearby
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            if (this.nearby != other.nearby) return false

            return true
        }

        /**
         * Hashes popularLocations directly, which matches nearby.hashCode() because Nearby hashes
         * the same list; this keeps hashing consistent with equals.
         */
        override fun hashCode(): Int =
                this.nearby.popularLocations.hashCode()

        override fun toString(): String =
                "Data(nearby=${this.nearby})"
    }

    class Nearby(
        val popularLocations: List<PopularLocation>
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Nearby) return false

            if (this.popularLocations != other.popularLocations) return false

            return true
        }

        final override fun hashCode(): Int =
                this.popularLocations.hashCode()

        final override fun toString(): String =
                "Nearby(popularLocations=${this.popularLocations})"
    }

    class PopularLocation(
        val __typename: String,
        val city: LocationCity,
        val country: NearbyCountry,
        val venueTileInfo: VenueTileInfo
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PopularLocation) return false

            if (this.__typename != other.__typename) return false

            if (this.city != other.city) return false

            if (this.country != other.country) return false

            if (this.venueTileInfo != other.venueTileInfo) return false

            return true
        }

        /**
         * Folds the four fields in declaration order, multiplying by 31 at each step. The order
         * matters: swapping city and country would yield a different hash for the same values.
         */
        final override fun hashCode(): Int {
            var result = this.__typename.hashCode()

            result = 31 * result + this.city.hashCode()

            result = 31 * result + this.country.hashCode()

            result = 31 * result + this.venueTileInfo.hashCode()

            return result
        }

        final override fun toString(): String =
                "PopularLocation(__typename=${this.__typename}, city=${this.city}, country=${this.country}, venueTileInfo=${this.venueTileInfo})"
    }

    class LocationCity(
        val name: String
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is LocationCity) return false

            if (this.name != other.name) return false

            return true
        }

        final override fun hashCode(): Int =
                this.name.hashCode()

        /**
         * The text is labelled "City" after the query's field name, not after the class name.
         */
        final override fun toString(): String =
                "City(name=${this.name})"
    }

    /**
     * Pairs the reply's __typename with the Country fragment, whose fields in the document are
     * code and name.
     */
    class NearbyCountry(
        val __typename: String,
        val country: apollo.fragment.Country
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is NearbyCountry) return false

            if (this.__typename != other.__typename) return false

            if (this.country != other.country) return false

            return true
        }

        final override fun hashCode(): Int {
            var result = this.__typename.hashCode()

            result = 31 * result + this.country.hashCode()

            return result
        }

        /**
         * The text is labelled "Country" after the query's field name, not after the class name
         * NearbyCountry.
         */
        final override fun toString(): String =
                "Country(__typename=${this.__typename}, country=${this.country})"
    }
}
