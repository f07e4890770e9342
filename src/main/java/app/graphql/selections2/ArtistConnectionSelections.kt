/*
 * Builds, as nested Apollo selection lists, a tag search that returns each matching tag's id, name
 * and artist connection. Each val wraps the one declared above it, so tagsSelections is the root:
 * tags(filter, first), then edges, then node, then id, name and artists, then __typename plus a
 * fragment. The object's properties initialize top to bottom, so each list must stay declared
 * after the lists it embeds, or it would capture null. Argument values are CompiledVariable
 * references that are resolved from the operation's variables when the query runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ArtistConnectionType
import app.graphql.IdScalarType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import app.graphql.selections.GroupListSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object ArtistConnectionSelections {
    /**
     * __typename is requested next to the fragment so the returned type can be matched against the
     * fragment's possible types, here only ArtistConnection. The fragment's fields come from
     * GroupListSelections.groupEdgesSelections.
     */
    val fragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("ArtistConnection", listOf("ArtistConnection"), emptyList(), GroupListSelections.groupEdgesSelections),
        )

    /**
     * The artists argument reads the operation variable named artists, alongside the filter and
     * first variables used on the tags field.
     */
    val artistsSelections: List<CompiledSelection> =
        listOf(
            CompiledField("id", IdScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("name", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField(
                "artists",
                ArtistConnectionType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(TagType.artistsArg).value(CompiledVariable("artists")).build()),
                fragmentSelections,
            ),
        )

    val nodeSelections: List<CompiledSelection> =
        listOf(CompiledField("node", TagType.type.notNull(), null, emptyList(), emptyList(), artistsSelections))

    /**
     * notNull().list() makes the edges list itself nullable, while each element in it is non-null.
     */
    val edgesSelections: List<CompiledSelection> =
        listOf(
            CompiledField("edges", TagEdgeType.type.notNull().list(), null, emptyList(), emptyList(), nodeSelections),
        )

    val tagsSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "tags",
                TagConnectionType.type.notNull(),
                null,
                emptyList(),
                listOf(
                    CompiledArgument.Builder(QueryFields.filterSearchArg).value(CompiledVariable("filter")).build(),
                    CompiledArgument.Builder(QueryFields.firstSearchArg).value(CompiledVariable("first")).build(),
                ),
                edgesSelections,
            ),
        )
}
