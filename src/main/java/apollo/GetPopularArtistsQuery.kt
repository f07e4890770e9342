/*
 * Defines a fixed GraphQL query for up to 50 recommended artists, along with the typed tree that
 * its reply is read into. The caller sends the text from document() or the identifier from id(),
 * with no variables. adapter() then turns the JSON reply into Data. Data holds RecommendedArtists,
 * which holds a list of ArtistEdge, and each edge holds an ArtistNode carrying __typename and the
 * ArtistTileInfo fragment. Every level compares and hashes by its field values, so two replies
 * with the same content are equal. The file-level suppression silences the visibility errors that
 * would otherwise block references to non-visible members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.RecommendedArtistsSelections
import apollo.adapter.`GetPopularArtistsQuery_ResponseAdapter$Data`
import apollo.fragment.ArtistTileInfo
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

class GetPopularArtistsQuery : Query<GetPopularArtistsQuery.Data> {
    override fun adapter(): Adapter<Data> = `GetPopularArtistsQuery_ResponseAdapter$Data`.obj()

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * The query has no variables, so every instance requests the same data; equality therefore
     * depends only on the runtime class, and any two instances of this query are equal.
     */
    override fun equals(other: Any?): Boolean =
            when {
                other == null -> false
                other.javaClass != this.javaClass -> false
                else -> true
            }

    /**
     * Hashes by class so it stays consistent with equals, which means equal instances always share
     * one hash.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Builds the root field named "data" of the query type, carrying the recommended-artists
     * selection set with no arguments or conditions.
     */
    override fun rootField(): CompiledField =
            CompiledField(
                    name = "data",
                    type = QueryFields.type,
                    alias = null,
                    condition = emptyList(),
                    arguments = emptyList(),
                    selections = RecommendedArtistsSelections.recommendedArtists
            )

    /**
     * Writes nothing because the document declares no variables; the limit of 50 is written into
     * the query text itself.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ): Unit = Unit

    companion object {
        /**
         * The ArtistTileInfo fragment is appended after the operation, so the `...ArtistTileInfo`
         * spread inside node resolves within this single document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetPopularArtists { recommendedArtists(first: 50) { edges { node { __typename ...ArtistTileInfo } } } }  fragment ArtistTileInfo on Artist { id name avatar: avatarUrl(size: SMALL) numberOfUpcomingEvents followerCount isFollowedByViewer }"

        const val OPERATION_ID: String = "712dcb5ff3201dd2440694681bc82d373c5de9bd61b56a2c88af467528f69b01"

        const val OPERATION_NAME: String = "GetPopularArtists"
    }

    data class Data(
        val recommendedArtists: RecommendedArtists
    ) : Query.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false

            if (this.recommendedArtists != other.recommendedArtists) return false

            return true
        }

        /**
         * Hashes the edges list directly, which gives the same value as hashing
         * recommendedArtists, because RecommendedArtists.hashCode returns edges.hashCode(); equal
         * Data therefore always hash alike.
         */
        override fun hashCode(): Int =
                this.recommendedArtists.edges.hashCode()

        override fun toString(): String =
                "Data(recommendedArtists=${this.recommendedArtists})"
    }

    class RecommendedArtists(
        val edges: List<ArtistEdge>
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is RecommendedArtists) return false

            if (this.edges != other.edges) return false

            return true
        }

        final override fun hashCode(): Int =
                this.edges.hashCode()

        final override fun toString(): String =
                "RecommendedArtists(edges=${this.edges})"
    }

    class ArtistEdge(
        val node: ArtistNode
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ArtistEdge) return false

            if (this.node != other.node) return false

            return true
        }

        final override fun hashCode(): Int =
                this.node.hashCode()

        /**
         * The text is labelled "Edge" after the edges field in the query, not after the class
         * name.
         */
        final override fun toString(): String =
                "Edge(node=${this.node})"
    }

    class ArtistNode(
        val __typename: String,
        val artistTileInfo: ArtistTileInfo
    ) {
        final override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is ArtistNode) return false

            if (this.__typename != other.__typename) return false

            if (this.artistTileInfo != other.artistTileInfo) return false

            return true
        }

        /**
         * Combines the two fields with a multiplier of 31. For example, a __typename hash of 2 and
         * an artistTileInfo hash of 5 give 31*2+5 = 67.
         */
        final override fun hashCode(): Int {
            var result = this.__typename.hashCode()

            result = 31 * result + this.artistTileInfo.hashCode()

            return result
        }

        final override fun toString(): String =
                "Node(__typename=${this.__typename}, artistTileInfo=${this.artistTileInfo})"
    }
}
