/*
 * Describes a GraphQL query for the viewer's favorite tags, limited by an optional first argument
 * whose default in the document is 100. serializeVariables() writes that argument into the request
 * variables, and adapter() parses the response into Data, which nests FavoriteTagsViewer,
 * FavoriteTags, Edge and Node down to each tag's id, name and displayName. As a data class, two
 * queries are equal exactly when their first values are equal.
 */
package apollo

import apollo.adapter.`GetViewerFavoriteTagsQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.dallaza.android.core.model.id.ID
import app.graphql.QueryFields
import app.graphql.selections2.FavoriteTagsSelections
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Optional.Absent leaves first out of the variables, so the declared default of 100 applies.
 * Optional.Present(null) sends an explicit null, which is a different request.
 */
public data class GetViewerFavoriteTagsQuery(
    val first: Optional<Int?> = Optional.Absent,
) : Query<GetViewerFavoriteTagsQuery.Data> {
    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = OPERATION_NAME

    public override fun id(): String = OPERATION_ID

    override fun rootField(): com.apollographql.apollo.api.CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type
    )
        .selections(selections = FavoriteTagsSelections.viewerTagsSelections)
        .build()

    public override fun adapter(): Adapter<Data> = `GetViewerFavoriteTagsQuery_ResponseAdapter$Data`.obj(false)

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // A Present value is written even when it wraps null, giving "first": null. An Absent
        // value is skipped unless withDefaultValues is set.
        if (this.first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer,
                    customScalarAdapters, this.first)
        } else if (withDefaultValues) {
            writer.name("first")
            // Writes the same 100 that OPERATION_DOCUMENT declares as the default, so both places
            // need to change together.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, 100)
        }
    }

    public companion object {
        public const val OPERATION_ID: String = "77ca2cb0788c070d456d5963138c07a0d3e455bcc395f108e406cecc79635724"

        /**
         * The backslashes only escape $ inside the Kotlin string, so the server receives $first.
         */
        public val OPERATION_DOCUMENT: String
            get() = "query GetViewerFavoriteTags(\$first: Int = 100 ) { viewer { favoriteTags(first: \$first) { edges { node { id name displayName } } } } }"

        public const val OPERATION_NAME: String = "GetViewerFavoriteTags"
    }

    public data class Data(
        val viewer: FavoriteTagsViewer?,
    ) : Query.Data

    public class FavoriteTagsViewer(
        public val favoriteTags: FavoriteTags,
    ) {
        public override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o is FavoriteTagsViewer) {
                val other: FavoriteTagsViewer = o
                if (this.favoriteTags != other.favoriteTags) {
                    return false
                }
                return true
            }
            return false
        }

        /**
         * Hashing favoriteTags.edges gives the same value as favoriteTags.hashCode(), so viewers
         * that are equal by favoriteTags also hash alike.
         */
        override fun hashCode(): Int {
            return this.favoriteTags.edges.hashCode()
        }

        public override fun toString(): String = "Viewer(favoriteTags=" + this.favoriteTags + ")"
    }

    public class FavoriteTags(
        public val edges: List<Edge>,
    ) {
        /**
         * Equal when the edge lists hold equal edges in the same order, so two empty lists are
         * equal.
         */
        public override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o is FavoriteTags) {
                val other: FavoriteTags = o
                if (this.edges != other.edges) {
                    return false
                }
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            return this.edges.hashCode()
        }

        public override fun toString(): String = "FavoriteTags(edges=" + this.edges + ")"
    }

    public class Edge(
        public val node: Node,
    ) {
        /**
         * Equality and hashing both delegate to the node, so two edges wrapping equal nodes behave
         * as the same key.
         */
        public override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }
            if (o is Edge) {
                val other: Edge = o
                if (this.node != other.node) {
                    return false
                }
                return true
            }
            return false
        }

        override fun hashCode(): Int {
            return this.node.hashCode()
        }

        public override fun toString(): String = "Edge(node=" + this.node + ")"
    }

    public class Node(
        public val id: ID,
        public val name: String,
        public val displayName: String,
    ) {
        override fun equals(o: Any?): kotlin.Boolean {
            if (this === o) {
                return true
            }
            if (o is Node) {
                val other: Node = o
                if (this.id != other.id) {
                    return false
                }
                if (this.name != other.name) {
                    return false
                }
                if (this.displayName != other.displayName) {
                    return false
                }
                return true
            }
            return false
        }

        override fun hashCode(): kotlin.Int {
            // Folds the three field hashes with 31, so for hashes 1, 2 and 3 the result is (31 * 1
            // + 2) * 31 + 3 = 1026.
            var result = id.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + displayName.hashCode()
            return result
        }

        override fun toString(): kotlin.String =
                ("Node(id=$id, name=$name, displayName=$displayName)")
    }
}
