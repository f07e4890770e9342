/*
 * Builds the fixed GraphQL selection tree that Apollo follows to read a collection block from a
 * response or the cache. It holds the block's scalar fields at the top, an optional link object,
 * and a paged connection of social profiles. Each private list is a sub-tree that a parent
 * CompiledField attaches through selections, so data flows from collectionSelections down through
 * socialProfiles, then edges and node, and pageInfo. Leaf fragments reuse field lists owned by
 * LinkSelections, SocialProfileSelections and PageInfoSelections rather than repeating them here.
 * Every list is declared above the list that nests it, because an object's properties are
 * initialized in declaration order.
 */
package app.graphql.selections

import app.graphql.BlockStatus
import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.LayoutType
import app.graphql.PageInfoType
import app.graphql.SocialProfileBlockType
import app.graphql.SocialProfileConnectionType
import app.graphql.SocialProfileEdgeType
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object CollectionSelections {
    /**
     * The __typename field is read beside the Uri fragment so that the object's concrete type name
     * is available when the fragment's type condition is checked; removing it would leave that
     * check without its input.
     */
    private val __uriFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "Uri",
                possibleTypes = listOf("Uri")
            ).selections(
                selections = LinkSelections.linkFields
            ).build()
        )

    private val __socialProfileSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "SocialProfile",
                possibleTypes = listOf("SocialProfile")
            ).selections(
                selections = SocialProfileSelections.socialProfileFields
            ).build()
        )

    /**
     * Each edge carries one non-null node, and the node repeats the __typename-plus-fragment
     * pattern so that its profile fields come from SocialProfileSelections.
     */
    private val __edgeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "node",
                type = SocialProfileType.type.notNull()
            ).selections(
                selections = __socialProfileSelections
            ).build()
        )

    private val __pageInfoSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "PageInfo",
                possibleTypes = listOf("PageInfo")
            ).selections(
                selections = PageInfoSelections.pageInfoFieldSelections
            ).build()
        )

    /**
     * edges is a non-null list whose item type has no notNull, so the list itself must be present
     * while single entries may be null; pageInfo is required on every connection.
     */
    private val __connectionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "edges",
                type = SocialProfileEdgeType.type.list().notNull()
            ).selections(
                selections = __edgeSelections
            ).build(),
            CompiledField.Builder(
                name = "pageInfo",
                type = PageInfoType.type.notNull()
            ).selections(
                selections = __pageInfoSelections
            ).build()
        )

    /**
     * Of these top-level fields only subtitle and expandContentUrl are nullable, and when
     * expandContentUrl is null its Uri sub-selection is not read. socialProfiles carries the
     * argument value 10 built into the compiled field, so every read of this field uses that
     * value, and changing it changes which field instance the selection describes.
     */
    val collectionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "name",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "title",
                type = StringScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "subtitle",
                type = StringScalarType.type
            ).build(),
            CompiledField.Builder(
                name = "layout",
                type = LayoutType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "status",
                type = BlockStatus.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "expandContentUrl",
                type = UriType.type
            ).selections(
                selections = __uriFragmentSelections
            ).build(),
            CompiledField.Builder(
                name = "shouldExpandContent",
                type = BooleanScalarType.type.notNull()
            ).build(),
            CompiledField.Builder(
                name = "socialProfiles",
                type = SocialProfileConnectionType.type.notNull()
            ).arguments(
                arguments = listOf(
                    CompiledArgument.Builder(
                        SocialProfileBlockType.socialProfilesArgument
                    ).value(
                        10
                    ).build()
                )
            ).selections(
                selections = __connectionSelections
            ).build()
        )
}
