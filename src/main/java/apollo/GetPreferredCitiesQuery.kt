/*
 * Defines a fixed GraphQL query for the viewer's first five preferred cities, along with the typed
 * tree that its reply is read into. No variables are sent; adapter() parses the reply into Data.
 * Data's viewer may be null; when present, it holds an id and preferredCities. preferredCities is
 * a list of CityEdge, each wrapping a CityNode that carries __typename and the City fragment. Each
 * level compares and hashes by its field values, and because the query holds no state, every
 * instance equals every other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ViewerCitySelections
import apollo.adapter.GetPreferredCitiesQuery_ResponseAdapter
import apollo.fragment.City
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

class GetPreferredCitiesQuery : Query<GetPreferredCitiesQuery.Data> {
    override fun adapter(): Adapter<Data> = GetPreferredCitiesQuery_ResponseAdapter.Data.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Equality rests only on the class, because with no variables all instances request the same
     * data.
     */
    override fun equals(other: Any?): Boolean =
            when {
                other == null -> false
                other.javaClass != this.javaClass -> false
                else -> true
            }

    /**
     * Hashes by class, which matches the class-only equality above.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField =
            CompiledField(
                    name = "data",
                    type = QueryFields.type,
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = ViewerCitySelections.viewerSelections
            )

    /**
     * Writes nothing because no variables are declared; the limit of five is written into the
     * query text.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ): Unit = Unit

    companion object {
        /**
         * City spreads Country and GeoInfo, so all three fragments are included in the text for
         * those nested spreads to resolve.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPreferredCities { viewer { id preferredCities(first: 5) { edges { node { __typename ...City } } } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }"

        const val OPERATION_ID: String = "3ab7cfacdb383dda28c81066ffa57984d86e572764900ed0063bb6e0487d091f"

        const val OPERATION_NAME: String = "GetPreferredCities"
    }

    /**
     * viewer is nullable, so Data can hold a reply without a viewer.
     */
    data class Data(
        val viewer: Viewer2?
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            if (this.viewer != other.viewer) return false

            return true
        }

        /**
         * A null viewer hashes to 0. Under equals, two Data with null viewers are equal, so their
         * hashes agree.
         */
        override fun hashCode(): Int {
            val viewer = this.viewer

            return viewer?.hashCode() ?: 0
        }

        override fun toString(): String =
                "Data(viewer=${this.viewer})"
    }

    class Viewer2(
        val id: ID,
        val preferredCities: PreferredCities
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Viewer2) return false

            if (this.id != other.id) return false

            if (this.preferredCities != other.preferredCities) return false

            return true
        }

        /**
         * Uses preferredCities.edges.hashCode(), which equals preferredCities.hashCode() because
         * PreferredCities hashes its edges. For example, an id hash of 3 and an edges hash of 4
         * give 31*3+4 = 97.
         */
        final override fun hashCode(): Int {
            var result = this.id.hashCode()

            result = 31 * result + this.preferredCities.edges.hashCode()

            return result
        }

        /**
         * The text is labelled "Viewer" after the query field, not after the class name Viewer2.
         */
        final override fun toString(): String =
                "Viewer(id=${this.id}, preferredCities=${this.preferredCities})"
    }

    class PreferredCities(
        val edges: List<CityEdge>
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PreferredCities) return false

            if (this.edges != other.edges) return false

            return true
        }

        final override fun hashCode(): Int =
                this.edges.hashCode()

        final override fun toString(): String =
                "PreferredCities(edges=${this.edges})"
    }

    class CityEdge(
        val node: CityNode
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CityEdge) return false

            if (this.node != other.node) return false

            return true
        }

        final override fun hashCode(): Int =
                this.node.hashCode()

        /**
         * The text is labelled "Edge" after the edges field in the query.
         */
        final override fun toString(): String =
                "Edge(node=${this.node})"
    }

    class CityNode(
        val __typename: String,
        val city: City
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CityNode) return false

            if (this.__typename != other.__typename) return false

            if (this.city != other.city) return false

            return true
        }

        /**
         * Combines __typename first, then city. Two nodes holding the same City but different
         * __typename values are unequal and usually hash differently.
         */
        final override fun hashCode(): Int {
            var result = this.__typename.hashCode()

            result = 31 * result + this.city.hashCode()

            return result
        }

        final override fun toString(): String =
                "Node(__typename=${this.__typename}, city=${this.city})"
    }
}
