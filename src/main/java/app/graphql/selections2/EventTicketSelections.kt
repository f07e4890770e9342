/*
 * Describes the response shape of a query that looks up sealed tickets from a ticket provider,
 * grouped into sets that can be sold together. Control runs from rootSelections through
 * sealedTicketing and sealedTicketsFromTicketProvider, which takes the ticketContainerIdentifier
 * and ticketProviderTag variables. From there it goes down to each group's price, event type and
 * tickets. Shared selections from MoneySelections and EventTimeSelections fill in money amounts
 * and event times through type-conditioned fragments. Each list refers only to lists declared
 * above it, because object properties initialize from top to bottom.
 */
package app.graphql.selections2

import app.graphql.CityType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.OrganizerResaleType
import app.graphql.SealedTicketContainerType
import app.graphql.SealedTicketType
import app.graphql.SealedTicketingQueriesType
import app.graphql.SealedTicketsThatAreSellableTogetherType
import app.graphql.StringScalarType
import app.graphql.selections.EventTimeSelections
import app.graphql.selections.MoneySelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

internal object EventTicketSelections {
    /**
     * The price's money fields are read only when the returned __typename is Money.
     */
    val ticketPriceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Money",
            possibleTypes = listOf("Money"),
        ).selections(MoneySelections.moneyFields).build(),
    )

    val citySelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull())
            .build()
    )

    val locationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("city", CityType.type.notNull()).selections(citySelections).build(),
    )

    val organizerResaleSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull())
            .build()
    )

    /**
     * id and name are selected directly, while the event time fields come through the Event
     * fragment. location and organizerResale are nullable, so an event without them still matches
     * this shape.
     */
    val eventSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Event",
            possibleTypes = listOf("Event"),
        ).selections(EventTimeSelections.eventTimeFieldSelections).build(),
        CompiledField.Builder("location", LocationType.type).selections(locationSelections).build(),
        CompiledField.Builder("organizerResale", OrganizerResaleType.type).selections(organizerResaleSelections).build(),
    )

    val eventTypeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("event", EventType2.type.notNull()).selections(eventSelections).build(),
    )

    /**
     * Only the external id and the display name are read for each sealed ticket.
     */
    val ticketsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("externalTicketId", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("ticketDisplayName", StringScalarType.type.notNull()).build(),
    )

    /**
     * Within a group, ticketPrice, additionalTicketInformation and eventType may each be null.
     * tickets is a nullable list whose entries are non-null.
     */
    val groupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("ticketPrice", MoneyType.type).selections(ticketPriceSelections).build(),
        CompiledField.Builder("additionalTicketInformation", StringScalarType.type).build(),
        CompiledField.Builder("eventType", EventTypeType.type).selections(eventTypeSelections).build(),
        CompiledField.Builder("tickets", SealedTicketType.type.notNull().list()).selections(ticketsSelections).build(),
    )

    val sealedTicketsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("groupsOfTicketsThatAreSellableTogether", SealedTicketsThatAreSellableTogetherType.type.notNull().list())
            .selections(groupSelections)
            .build()
    )

    /**
     * Both arguments are bound to operation variables, so the same shape serves any container and
     * provider pair. A null result means no container came back.
     */
    val sealedTicketingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("sealedTicketsFromTicketProvider", SealedTicketContainerType.type)
            .arguments(
                listOf(
                    CompiledArgument.Builder(SealedTicketingQueriesType.ticketContainerIdentifierArgument).value(CompiledVariable("ticketContainerIdentifier")).build(),
                    CompiledArgument.Builder(SealedTicketingQueriesType.ticketProviderTagArgument).value(CompiledVariable("ticketProviderTag")).build(),
                )
            )
            .selections(sealedTicketsSelections)
            .build()
    )

    /**
     * sealedTicketing is nullable, so when it is null every ticket field below it is absent.
     */
    val rootSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("sealedTicketing", SealedTicketingQueriesType.type)
            .selections(sealedTicketingSelections)
            .build()
    )
}
