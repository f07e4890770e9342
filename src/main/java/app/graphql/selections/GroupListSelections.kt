/*
 * Describes, as Apollo compiled selections, a paginated artist connection: each edge's node yields
 * group fields, and pageInfo carries the paging state through the shared PageInfo selections. Only
 * groupEdgesSelections is public, so callers place it under whichever connection field they query.
 */
package app.graphql.selections

import app.graphql.ArtistEdgeType
import app.graphql.ArtistType
import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.PageInfoType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object GroupListSelections {
    /**
     * The avatarUrl field is requested with size SMALL and aliased, so its value appears under the
     * response key avatar rather than avatarUrl, and readers must look it up by the alias.
     */
    private val groupFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "avatarUrl",
            type = StringScalarType.type.notNull()
        ).alias("avatar").arguments(
            listOf(
                CompiledArgument.Builder(ArtistType.sizeArgument).value("SMALL").build()
            )
        ).build(),
        CompiledField.Builder(
            name = "numberOfUpcomingEvents",
            type = IntScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "followerCount",
            type = IntScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "isFollowedByViewer",
            type = BooleanScalarType.type.notNull()
        ).build(),
    )

    private val groupNodeSelections = listOf(
        CompiledField.Builder(
            name = "node",
            type = ArtistType.type.notNull()
        ).selections(
            groupFields
        ).build(),
    )

    /**
     * PageInfo fields come in through an inline fragment guarded by __typename, like the other
     * nested objects in these files.
     */
    private val pageInfoSelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo")
        ).selections(
            PageInfoSelections.pageInfoFieldSelections
        ).build(),
    )

    /**
     * Edges are [ArtistEdge!]! and pageInfo is non-null; the two sit side by side so one response
     * gives both the items and the paging data.
     */
    val groupEdgesSelections = listOf(
        CompiledField.Builder(
            name = "edges",
            type = ArtistEdgeType.type.notNull().list().notNull()
        ).selections(
            groupNodeSelections
        ).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type.notNull()
        ).selections(
            pageInfoSelections
        ).build(),
    )
}
