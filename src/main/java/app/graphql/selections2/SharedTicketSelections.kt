/*
 * Describes, as Apollo compiled selections, a query that fetches one shared ticket by the
 * shareLinkId variable. For that ticket it reads id, status, who shared it, who accepted it, and
 * the event type's title and event name. The lists are declared leaf first, and each is nested by
 * a later one, ending at sharedTicketSelections, which nothing in this file nests.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ActorInterfaceType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.QueryFields
import app.graphql.SharedTicketStatus
import app.graphql.SharedTicketType
import app.graphql.StringScalarType
import app.graphql.BooleanScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object SharedTicketSelections {

    /**
     * Fields are selected directly on ActorInterfaceType, so no fragment or __typename is needed.
     * avatarUrl fixes the literal SMALL argument, so the avatar size never varies per request.
     */
    val sharerSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "name",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "avatarUrl",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(ActorInterfaceType.avatarUrlArgument).value("SMALL").build()),
                emptyList()
            ),
            CompiledField(
                "isViewer",
                BooleanScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Holds the same three fields as sharerSelections but is a separate list, so either can change
     * alone. It is applied to the nullable acceptedBy, so when acceptedBy is null none of these
     * fields are read.
     */
    val acceptedBySelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "name",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "avatarUrl",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(ActorInterfaceType.avatarUrlArgument).value("SMALL").build()),
                emptyList()
            ),
            CompiledField(
                "isViewer",
                BooleanScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    /**
     * Serves only as the sub-selection of event below, so the event type yields just the event's
     * name.
     */
    val eventNameSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "name",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    val eventTypeSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "title",
                StringScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "event",
                EventType2.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                eventNameSelections
            )
        )

    /**
     * sharedBy and eventType are declared non-null and acceptedBy nullable. A response may
     * therefore carry acceptedBy as null but must carry a sharer and an event type.
     */
    val sharedTicketFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "id",
                IdScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "status",
                SharedTicketStatus.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            ),
            CompiledField(
                "sharedBy",
                ActorInterfaceType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                sharerSelections
            ),
            CompiledField(
                "acceptedBy",
                ActorInterfaceType.type,
                null,
                emptyList(),
                emptyList(),
                acceptedBySelections
            ),
            CompiledField(
                "eventType",
                EventTypeType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                eventTypeSelections
            )
        )

    /**
     * sharedTicket is nullable, so the response may hold no ticket for a given shareLinkId. The
     * argument reads that variable through QueryFields.sharedTicketArgument.
     */
    val sharedTicketSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "sharedTicket",
                SharedTicketType.type,
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(QueryFields.sharedTicketArgument).value(CompiledVariable("shareLinkId")).build()),
                sharedTicketFieldSelections
            )
        )
}
