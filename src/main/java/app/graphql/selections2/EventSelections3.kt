/*
 * Defines the compiled selection tree for a paged list of the viewer's events, from the viewer
 * root field down to each event's fields. Small type-guarded lists for PageInfo, Uri, Location and
 * SealedEventInformation come first; each pairs __typename with a fragment whose fields are
 * defined in another selections object. eventSelections gathers these under one event, and
 * nodeSelections and myEventsEdgeSelections wrap it in edge and connection shape.
 * myEventsSelections and viewerSelections then add the arguments and the root. Each val reads the
 * ones above it during initialization, so a list placed above one it uses would read null.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.EventConnectionType
import app.graphql.EventStatus
import app.graphql.EventType2
import app.graphql.EventEdgeType
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.PageInfoType
import app.graphql.SealedEventInformationType
import app.graphql.StringScalarType
import app.graphql.UriType
import app.graphql.ViewerType
import app.graphql.selections.CitySelections
import app.graphql.selections.EventTimeSelections
import app.graphql.selections.LinkSelections
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.TagSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object EventSelections3 {

    /**
     * Same pattern as the other guards here: __typename tells a parser which concrete type
     * arrived, and the fragment's fields are read only when that type is PageInfo.
     */
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "PageInfo",
            possibleTypes = listOf("PageInfo")
        ).selections(PageInfoSelections.pageInfoFieldSelections)
            .build()
    )


    /**
     * Applied to the non-null uri field of an event; the link fields themselves come from
     * LinkSelections.
     */
    val uriSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Uri",
            possibleTypes = listOf("Uri")
        ).selections(LinkSelections.linkFields)
            .build()
    )


    /**
     * Used for an event's location field, which is nullable, so this whole block may be absent
     * from a response.
     */
    val locationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Location",
            possibleTypes = listOf("Location")
        ).selections(CitySelections.cityFields)
            .build()
    )




    /**
     * Guards the tag provider selections with the SealedEventInformation type; it is used under
     * the field named sealedTicketingInformation.
     */
    val sealedEventInformationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SealedEventInformation",
            possibleTypes = listOf("SealedEventInformation")
        ).selections(TagSelections.tagProviderSelections)
            .build()
    )



    /**
     * Mixes plain fields with a fragment on Event that adds the event time fields to the same
     * object. id, name, uri, hasOngoingEventType and status are non-null, while location,
     * sealedTicketingInformation and imageUrl may be null.
     */
    val eventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "uri",
            type = UriType.type.notNull()
        ).selections(uriSelections)
            .build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event")
        ).selections(EventTimeSelections.eventTimeFieldSelections)
            .build(),
        CompiledField.Builder(
            name = "hasOngoingEventType",
            type = BooleanScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = EventStatus.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "location",
            type = LocationType.type
        ).selections(locationSelections)
            .build(),
        CompiledField.Builder(
            name = "sealedTicketingInformation",
            type = SealedEventInformationType.type
        ).selections(sealedEventInformationSelections)
            .build(),
        CompiledField.Builder(
            name = "imageUrl",
            type = StringScalarType.type
        ).build()
    )


    /**
     * Each edge carries exactly one non-null Event node, which is read with eventSelections.
     */
    val nodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "node",
            type = EventType2.type.notNull()
        ).selections(eventSelections)
            .build()
    )


    /**
     * edges is typed as a nullable list of non-null edges: the list itself may be missing, but no
     * entry in it may be null.
     */
    val myEventsEdgeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "pageInfo",
            type = PageInfoType.type.notNull()
        ).selections(pageInfoSelections)
            .build(),
        CompiledField.Builder(
            name = "edges",
            type = EventEdgeType.type.notNull().list()
        ).selections(nodeSelections)
            .build()
    )


    /**
     * myEvents passes three arguments, each bound to an operation variable of the same name
     * (after, first and getActive), so the enclosing operation must declare those variables for
     * them to resolve. The viewer's id is read alongside the connection.
     */
    val myEventsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "myEvents",
            type = EventConnectionType.eventConnectionType
        ).arguments(
            listOf(
                CompiledArgument.Builder(ViewerType.afterArg)
                    .value(CompiledVariable("after"))
                    .build(),
                CompiledArgument.Builder(ViewerType.firstArg)
                    .value(CompiledVariable("first"))
                    .build(),
                CompiledArgument.Builder(ViewerType.getActiveArg)
                    .value(CompiledVariable("getActive"))
                    .build()
            )
        )
            .selections(myEventsEdgeSelections)
            .build()
    )


    /**
     * Outermost list, and the root a query reads its response through; the viewer field itself is
     * allowed to be null.
     */
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type
        ).selections(myEventsSelections)
            .build()
    )
}
