/*
 * Selects the events a user has favorited, keyed by the id variable and fetched a page at a time.
 * From favoritedEventsSelections, the tree branches to the owning user's name and isViewer flag,
 * and to an events connection paged by the after and first variables. That connection returns
 * pageInfo and a list of edges whose nodes are events. Page info and event fields are pulled in
 * through fragments from PageInfoSelections and EventSelections4, each preceded by __typename.
 * Every list is declared before the list that embeds it, since the object's properties initialize
 * in declaration order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ActorInterfaceType
import app.graphql.BooleanScalarType
import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.FavoritedEventsFromUserType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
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

object FavoritedEventsSelections {
    val userSelections: List<CompiledSelection> =
        listOf(
            CompiledField("name", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("isViewer", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        )

    /**
     * Both fragment lists pair __typename with a fragment whose possible types hold one name,
     * PageInfo or Event, so the fragment applies when the returned type name matches it.
     */
    val pageInfoFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("PageInfo", listOf("PageInfo"), emptyList(), PageInfoSelections.pageInfoFieldSelections),
        )
    val eventFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("Event", listOf("Event"), emptyList(), EventSelections4.eventSelections),
        )
    val nodeSelections: List<CompiledSelection> =
        listOf(CompiledField("node", EventType2.type.notNull(), null, emptyList(), emptyList(), eventFragmentSelections))

    /**
     * This list holds both pageInfo and edges, the two children of the events connection. Edges
     * may be null as a list, but its entries may not be null.
     */
    val edgesSelections: List<CompiledSelection> =
        listOf(
            CompiledField("pageInfo", PageInfoType.type.notNull(), null, emptyList(), emptyList(), pageInfoFragmentSelections),
            CompiledField("edges", EventEdgeType.type.notNull().list(), null, emptyList(), emptyList(), nodeSelections),
        )
    /**
     * The after and first argument definitions come from FavoritedEventsFromUserType, while their
     * values are the operation variables after and first. The connection's type is read from
     * EventConnectionType.eventConnectionType.
     */
    val userEventsSelections: List<CompiledSelection> =
        listOf(
            CompiledField("user", ActorInterfaceType.type.notNull(), null, emptyList(), emptyList(), userSelections),
            CompiledField(
                "events",
                EventConnectionType.eventConnectionType.notNull(),
                null,
                emptyList(),
                listOf(
                    CompiledArgument.Builder(FavoritedEventsFromUserType.afterVariable).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(FavoritedEventsFromUserType.firstVariable).value(CompiledVariable("first")).build(),
                ),
                edgesSelections,
            ),
        )
    val favoritedEventsSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "favoritedEventsFromUser",
                FavoritedEventsFromUserType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(QueryFields.idArg).value(CompiledVariable("id")).build()),
                userEventsSelections,
            ),
        )
}
