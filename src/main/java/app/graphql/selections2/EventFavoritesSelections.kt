/*
 * Describes the response for looking up a node by id and, when that node is an Event, reading its
 * favorites summary. The node field takes its id from the operation's id variable and is nullable.
 * Each nested level pairs __typename with a type-conditioned fragment, so the fragment's fields
 * apply only when the concrete type matches. Each list must stay declared after the lists it
 * nests.
 */
package app.graphql.selections2

import app.graphql.EventFavoritesType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventSummarySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object EventFavoritesSelections {

    val eventFavoritesFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "EventFavorites",
            possibleTypes = listOf("EventFavorites")
        )
            .selections(EventSummarySelections.eventSummaryFields)
            .build()
    )

    val favoritesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "favorites",
            type = EventFavoritesType.type.notNull()
        )
            .selections(eventFavoritesFragmentSelections)
            .build()
    )

    /**
     * Because node has the Node interface type, the favorites field is only selected inside the
     * Event fragment; for any other node type, only __typename is read.
     */
    val favoritesNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event")
        )
            .selections(favoritesSelections)
            .build()
    )

    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = NodeInterfaceType.type
        )
            .arguments(listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
            )
            .selections(favoritesNodeSelections)
            .build()
    )
}
