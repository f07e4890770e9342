/*
 * Builds the selection tree for a query that looks up a node by the id variable and, when that
 * node is an Artist, reads whether the viewer follows it. The nesting runs node, then the
 * type-conditioned fragment, then isFollowedByViewer, declared innermost first so that each val is
 * initialized before the one that uses it.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ArtistFollowSelections {
    val followedByViewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("isFollowedByViewer", BooleanScalarType.type.notNull()).build()
    )

    /**
     * __typename is always requested so that the client can tell whether the node matched the
     * Artist fragment. For any other type, only __typename is selected.
     */
    val artistFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "Artist",
            listOf("Artist")
        ).selections(followedByViewerSelections).build()
    )

    /**
     * node is declared nullable, so this shape accepts a null response for the given id.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("node", NodeInterfaceType.type)
            .arguments(listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()))
            .selections(artistFragmentSelections)
            .build()
    )
}
