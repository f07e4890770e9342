/*
 * Models the viewer's favorite tags request as Apollo compiled selections: viewer, then
 * favoriteTags with the first variable, then each edge's node with id, name and displayName. Lists
 * are declared from the innermost fields outward, and each refers to the ones above it, as object
 * initialization order requires. viewerTagsSelections, the last one, is the root of the tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.StringScalarType
import app.graphql.TagEdgeType
import app.graphql.TagType
import app.graphql.TagConnectionType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object FavoriteTagsSelections {
    /**
     * Leaves read from each tag node. All three are non-null: id as an ID scalar and the two names
     * as strings.
     */
    val tagNodeFields: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "id",
                type = CompiledNotNullType(IdScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "name",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "displayName",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * Each edge carries one required node of TagType.
     */
    val tagNodeSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "node",
                type = CompiledNotNullType(TagType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = tagNodeFields,
            )
        )

    /**
     * edges is a nullable list with non-null items, so both an absent list and an empty list are
     * valid responses.
     */
    val tagEdgesSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "edges",
                type = TagEdgeType.type.notNull().list(),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = tagNodeSelections,
            )
        )

    /**
     * The argument definition ViewerType.firstArg6 takes its value from the operation variable
     * first. The connection returned by favoriteTags is non-null.
     */
    val favoriteTagsSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "favoriteTags",
                type = CompiledNotNullType(TagConnectionType.type),
                alias = null,
                arguments =
                    listOf(CompiledArgument.Builder(ViewerType.firstArg6).value(CompiledVariable("first")).build()),
                condition = emptyList(),
                selections = tagEdgesSelections,
            )
        )

    /**
     * This is the root of the tree, despite favoriteTagsSelections having the more fitting name.
     * viewer is nullable, since ViewerType.type has no not-null wrapper.
     */
    val viewerTagsSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "viewer",
                type = ViewerType.type,
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = favoriteTagsSelections,
            )
        )
}
