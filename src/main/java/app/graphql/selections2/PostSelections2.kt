package app.graphql.selections2

import app.graphql.NodeInterfaceType
import app.graphql.OrganizerBrandType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.SocialPostConnectionType
import app.graphql.SocialPostEdgeType
import app.graphql.SocialPostType
import app.graphql.StringScalarType
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.PostSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/**
 * Selection constants for SocialPost / posts connection fields.
 */
object SocialPostSelections {

    /** SocialPost inline-fragment selections */
    val socialPostSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder("SocialPost", listOf("SocialPost"))
            .selections(PostSelections.postSelections).build(),
    )

    /** node { SocialPost fields } */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = SocialPostType.type.notNull(),
        ).selections(socialPostSelections).build(),
    )

    // ── PageInfo selections ───────────────────────────────────────────────────

    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder("PageInfo", listOf("PageInfo"))
            .selections(PageInfoSelections.pageInfoFieldSelections).build(),
    )

    // ── SocialPostConnection ──────────────────────────────────────────────────

    val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = SocialPostEdgeType.type.notNull().list(),
        ).selections(nodeSelections).build(),
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type.notNull(),
        ).selections(pageInfoSelections).build(),
    )

    // ── OrganizerBrand ────────────────────────────────────────────────────────

    /** posts(after: $after, first: 12) connection */
    val postsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "posts",
            type = SocialPostConnectionType.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(OrganizerBrandType.afterArgument)
                    .value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(OrganizerBrandType.firstArgument)
                    .value(12).build(),
            )
        ).selections(connectionSelections).build(),
    )

    /** OrganizerBrand inline fragment wrapping the posts connection */
    val organizerBrandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder("OrganizerBrand", listOf("OrganizerBrand"))
            .selections(postsSelections).build(),
    )

    // ── node(id:) resolving to an OrganizerBrand ──────────────────────────────

    val interfaceNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = NodeInterfaceType.type,
        ).arguments(
            listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
        ).selections(organizerBrandSelections).build(),
    )
}
