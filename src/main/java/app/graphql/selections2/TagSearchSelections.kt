/*
 * Builds the tags query selection: tags(filter, first), then edges, then node, where each node
 * carries id, name, displayName and isFollowedByViewer. The filter argument comes from a request
 * variable, while first is written into the selection as a fixed literal. Lists are ordered child
 * first because each property uses the ones above it during object initialization.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object TagSearchSelections {
    /**
     * All four tag fields are non-null, so every returned node must supply each of them.
     */
    val nodeFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "displayName",
            type = CompiledNotNullType(StringScalarType.type),
        ).build(),
        CompiledField.Builder(
            name = "isFollowedByViewer",
            type = CompiledNotNullType(BooleanScalarType.type),
        ).build(),
    )

    /**
     * node is non-null inside each edge.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = CompiledNotNullType(TagType.type),
        ).selections(nodeFieldSelections).build()
    )

    /**
     * notNull().list() gives [TagEdge!]: the list may be null, its edges may not.
     */
    val edgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = TagEdgeType.type.notNull().list(),
        ).selections(nodeSelections).build()
    )

    /**
     * filter is bound to the operation variable filter. first is the literal 100 rather than a
     * variable, so callers cannot change it per request; only editing this value does. The tags
     * connection is non-null.
     */
    val tagsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tags",
            type = CompiledNotNullType(TagConnectionType.type),
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryFields.filterSearchArg).value(CompiledVariable("filter")).build(),
                CompiledArgument.Builder(QueryFields.firstSearchArg).value(100).build(),
            )
        ).selections(edgesSelections).build()
    )
}
