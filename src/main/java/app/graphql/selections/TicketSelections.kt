/*
 * Describes the shape of a ticket record read by ticketFields: scalar status and date fields, then
 * the event, buyer and seller total as nested objects. The event object reads
 * ticketFragmentSelections, which mixes plain fields with an Event inline fragment from
 * EventTimeSelections and two nested objects: location with nameSelections and country with
 * countrySelections. Country and totalPriceSeller each use the __typename-plus-fragment pattern,
 * reading CurrencySelections.currencyFields and MoneySelections.moneyFields. Every helper list is
 * declared above the list that uses it, which Kotlin's in-order object initialization requires.
 */
package app.graphql.selections

import app.graphql.ActorInterfaceType
import app.graphql.CountryType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.FailedReasonEnum
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.PayoutState
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.notNull

object TicketSelections {
    /**
     * nameSelections and buyerSelections each hold one required name field; they are separate
     * lists, so editing one leaves the other's object (location or buyer) unaffected.
     */
    val nameSelections = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
    )
    /**
     * Country fields come only from the Country fragment, so a __typename other than Country
     * leaves just the typename.
     */
    val countrySelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "Country",
            possibleTypes = listOf("Country")
        ).selections(
            selections = CurrencySelections.currencyFields
        ).build())
    /**
     * __typename is selected alongside id and name so the Event fragment can be matched against
     * the concrete type. When that type is Event, the fields of
     * EventTimeSelections.eventTimeFieldSelections are read as well.
     */
    val ticketFragmentSelections = listOf(CompiledField.Builder(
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
        CompiledFragment.Builder(
        typeCondition = "Event",
        possibleTypes = listOf("Event")
    ).selections(
        selections = EventTimeSelections.eventTimeFieldSelections
    ).build(),
        CompiledField.Builder(
        name = "location",
        type = LocationType.type
    ).selections(
        selections = nameSelections
    ).build(),
        CompiledField.Builder(
        name = "country",
        type = CountryType.type.notNull()
    ).selections(
        selections = countrySelections
    ).build())
    val buyerSelections = listOf(
        CompiledField.Builder("name", StringScalarType.type.notNull()).build()
    )
    val moneySelections = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
        typeCondition = "Money",
        possibleTypes = listOf("Money")
    ).selections(
        selections = MoneySelections.moneyFields
    ).build())
    /**
     * The nullable fields here are predictedPayoutArrivalDate, description and failedReason. The
     * rest, including the event, buyer and totalPriceSeller objects, are required, so a response
     * lacking any of them falls outside the declared types.
     */
    val ticketFields = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "state",
            type = PayoutState.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "createdAt",
            type = DateTimeScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "predictedPayoutArrivalDate",
            type = DateTimeScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "label",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = StringScalarType.type
        ).build(),
        CompiledField.Builder(
            name = "statusName",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "failedReason",
            type = FailedReasonEnum.type
        ).build(),
        CompiledField.Builder(
            name = "event",
            type = EventType2.type.notNull()
        ).selections(
            selections = ticketFragmentSelections
        ).build(),
        CompiledField.Builder(
            name = "amountOfTickets",
            type = IntScalarType.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "buyer",
            type = ActorInterfaceType.type.notNull()
        ).selections(
            selections = buyerSelections
        ).build(),
        CompiledField.Builder(
            name = "totalPriceSeller",
            type = MoneyType.type.notNull()
        ).selections(
            selections = moneySelections
        ).build()
    )
}
