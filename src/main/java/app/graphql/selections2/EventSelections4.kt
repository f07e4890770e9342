/*
 * Describes the selection tree for fetching a social profile's events by node id, from the root
 * node field down to each event's location fields and page info. node is an interface field, so a
 * __typename field plus a SocialProfile fragment narrow it before events is read. Each event is
 * narrowed again through an Event fragment. The events field passes four operation variables
 * (after, status, first, rsvpStatus) as arguments, and node passes id. Vals are declared
 * leaf-first because each initialiser reads earlier properties, and Kotlin initialises them in
 * textual order.
 */
package app.graphql.selections2

import app.graphql.EventConnectionType
import app.graphql.EventEdgeType
import app.graphql.EventType2
import app.graphql.IntScalarType
import app.graphql.NodeInterfaceType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.selections.LocationSelections
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object EventSelections4 {
    /**
     * Pairs __typename with an Event fragment, so the location fields from LocationSelections are
     * applied only when the node's type is Event.
     */
    val eventSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "Event",
            listOf("Event")
        ).selections(LocationSelections.eventLocationSelections).build()
    )

    /**
     * Each edge's node is non-null and typed as EventType2.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            CompiledNotNullType(EventType2.type)
        ).selections(eventSelections).build()
    )

    /**
     * Page info fields come through a PageInfo fragment, again keyed by __typename.
     */
    val pageInfoSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "PageInfo",
            listOf("PageInfo")
        ).selections(PageInfoSelections.pageInfoFieldSelections).build()
    )
    /**
     * edges is a nullable list of non-null edges. totalCount is a nullable Int, unlike pageInfo,
     * which is non-null.
     */
    val eventsConnectionSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            "edges",
            EventEdgeType.type.notNull().list()
        ).selections(nodeSelections).build(),
        CompiledField.Builder(
            "pageInfo",
            CompiledNotNullType(PageInfoType.type)
        ).selections(pageInfoSelections).build(),
        CompiledField.Builder("totalCount", IntScalarType.type).build()
    )

    /**
     * The argument definitions come from SocialProfileType, and each value names an operation
     * variable. Renaming a variable in the operation must be matched by the same change here.
     */
    val eventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "events",
            CompiledNotNullType(EventConnectionType.eventConnectionType)
        ).selections(eventsConnectionSelections)
            .arguments(
                listOf(
                    CompiledArgument.Builder(SocialProfileType.afterArg).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(SocialProfileType.eventStatusArg).value(CompiledVariable("status")).build(),
                    CompiledArgument.Builder(SocialProfileType.firstArg2).value(CompiledVariable("first")).build(),
                    CompiledArgument.Builder(SocialProfileType.rsvpStatusArg).value(CompiledVariable("rsvpStatus")).build()
                )
            )
            .build()
    )

    /**
     * The events field sits inside this fragment, so it is read only when the node resolves to
     * SocialProfile.
     */
    val socialProfileSelections = listOf<CompiledSelection>(
        CompiledField.Builder(
            "__typename",
            CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            "SocialProfile",
            listOf("SocialProfile")
        ).selections(eventsSelections).build()
    )

    /**
     * This is the entry point of the tree. node is looked up by the "id" variable, and its type is
     * the nullable node interface, so the lookup result may be null.
     */
    val nodeSocialSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            NodeInterfaceType.type
        ).selections(socialProfileSelections)
            .arguments(
                listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
            )
            .build()
    )
}
