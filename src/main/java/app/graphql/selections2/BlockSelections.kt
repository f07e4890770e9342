/*
 * Builds the nested, read-only selection tree for a block feed as Apollo compiled selections: the
 * artistLand connection leads to its edges, each edge to a node, and each node to its __typename
 * plus one inline fragment per concrete block type. Each list wraps the list declared just above
 * it, so the declaration order must stay as it is. Object properties initialize top to bottom, and
 * a reference to a later one would still be null. Each fragment's field list comes from a
 * selection object in the app.graphql.selections package.
 */
package app.graphql.selections2

import app.graphql.FeedBlockConnectionType
import app.graphql.FeedBlockEdgeType
import app.graphql.FeedBlockType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.ArtistConnectionSelections
import app.graphql.selections.BannerSelections
import app.graphql.selections.EventListSelections2
import app.graphql.selections.PageSectionSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/**
 * Singleton whose lists are built once, when the object is first accessed, and are then shared by
 * every operation that uses them.
 */
object BlockSelections {

    // region Block interface selections

    /** __typename plus one inline fragment for each concrete block type */
    val blockSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder("EventBlock", listOf("EventBlock"))
            .selections(EventListSelections2.eventFields).build(),
        CompiledFragment.Builder("LinkBlock", listOf("LinkBlock"))
            .selections(PageSectionSelections.linkSelections).build(),
        CompiledFragment.Builder("ArtistBlock", listOf("ArtistBlock"))
            .selections(ArtistConnectionSelections.selections).build(),
        CompiledFragment.Builder("ActionBlock", listOf("ActionBlock"))
            .selections(BannerSelections.selections).build(),
    )

    // endregion

    // region Connection-level selections

    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = FeedBlockType.type.notNull(),
        ).selections(blockSelections).build(),
    )

    /**
     * notNull() is applied before list(), so each edge is non-null while the edges list itself
     * stays nullable.
     */
    val edgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "edges",
            type = FeedBlockEdgeType.feedBlockEdgeType.notNull().list(),
        ).selections(nodeSelections).build(),
    )

    /**
     * after is a literal null, so no cursor is sent. first is fixed at 99. Only genre is bound to
     * a variable, so the enclosing operation must declare and supply $genreId.
     */
    val artistLandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "artistLand",
            type = FeedBlockConnectionType.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryFields.afterCursorArg).value(null).build(),
                CompiledArgument.Builder(QueryFields.firstCountArg)
                    .value(99).build(),
                CompiledArgument.Builder(QueryFields.genreArg)
                    .value(CompiledVariable("genreId")).build(),
            )
        ).selections(edgeSelections).build(),
    )

    // endregion
}
