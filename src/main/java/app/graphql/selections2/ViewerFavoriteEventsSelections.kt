/*
 * Describes a paged read of the viewer's favorite events as nested Apollo compiled selections. The
 * nullable viewer field holds favoriteEvents, which takes after and first from operation
 * variables. It returns a connection made of page info and edges, with each edge wrapping one
 * event node. Page-info and event fields come from shared selection lists, each reached through a
 * fragment matched on __typename. Lists are declared innermost first, since each outer one is
 * built from those before it.
 */
package app.graphql.selections2

import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.PageInfoType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.EventSelections4
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object ViewerFavoriteEventsSelections {

    val pageInfoFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo")
        )
            .selections(PageInfoSelections.pageInfoFieldSelections)
            .build()
    )

    val eventFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event")
        )
            .selections(EventSelections4.eventSelections)
            .build()
    )

    /**
     * node is non-null per edge, so every edge present in the response carries an event.
     */
    val edgeNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = EventType2.type.notNull()
        )
            .selections(eventFragmentSelections)
            .build()
    )

    /**
     * edges is notNull().list(): the list may be null, but no entry in it may be.
     */
    val connectionSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type.notNull()
        )
            .selections(pageInfoFragmentSelections)
            .build(),
        CompiledField.Builder(
            name = "edges",
            type = EventEdgeType.type.notNull().list()
        )
            .selections(edgeNodeSelections)
            .build()
    )

    val favoriteEventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "favoriteEvents",
            type = EventConnectionType.eventConnectionType.notNull()
        )
            .arguments(listOf(
                CompiledArgument.Builder(
                    ViewerType.afterArg2
                    ).value(CompiledVariable("after")
                ).build(),
                CompiledArgument.Builder(
                    ViewerType.firstArg4
                    ).value(CompiledVariable("first")
                ).build()
            ))
            .selections(connectionSelections)
            .build()
    )

    /**
     * viewer lacks notNull(), so the whole favorites subtree may be absent when the server returns
     * no viewer.
     */
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type
        )
            .selections(favoriteEventsSelections)
            .build()
    )
}
