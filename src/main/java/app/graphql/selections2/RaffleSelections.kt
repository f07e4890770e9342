/*
 * Gives the response shape of the leaveRaffle mutation, which takes its input from the "input"
 * variable and returns errors and an optional raffle. Each error carries a code and a message. The
 * raffle leads through its listing to the listing's event, of which only id and name are read.
 * Properties are declared leaf first because each embeds an earlier list, and a forward reference
 * would be null while the object initializes.
 */
package app.graphql.selections2

import app.graphql.RaffleResponseType
import app.graphql.RaffleType
import app.graphql.StringScalarType
import app.graphql.TicketRaffleCode
import app.graphql.TicketRaffleErrorType
import app.graphql.ListingType
import app.graphql.EventType2
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object RaffleSelections {
    val errorSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "code",
                type = TicketRaffleCode.type.notNull(),
            ).build(),
            CompiledField.Builder(name = "message", type = StringScalarType.type.notNull()).build(),
        )
    /**
     * These id and name fields are applied to the event reached through the raffle's listing, and
     * both are required to be present.
     */
    val raffleIdentitySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "id", type = IdScalarType.type.notNull()).build(),
            CompiledField.Builder(name = "name", type = StringScalarType.type.notNull()).build(),
        )
    val listingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "event",
                type = EventType2.type.notNull(),
            ).selections(raffleIdentitySelections).build(),
        )
    /**
     * listing and its event are both non-null, so once a raffle is present, the chain down to the
     * event's id and name must be complete.
     */
    val listingFieldSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "listing",
                type = ListingType.type.notNull(),
            ).selections(listingSelections).build(),
        )
    /**
     * errors is a non-null list of non-null entries while raffle is nullable, so the type permits
     * a response holding errors and no raffle.
     */
    val raffleSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "errors",
                type = TicketRaffleErrorType.type.notNull().list().notNull(),
            ).selections(errorSelections).build(),
            CompiledField.Builder(
                name = "raffle",
                type = RaffleType.type,
            ).selections(listingFieldSelections).build(),
        )
    val leaveRaffleSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "leaveRaffle",
                type = RaffleResponseType.type.notNull(),
            ).arguments(
                listOf(
                    CompiledArgument.Builder(MutationDefinitions.inputVariable58)
                        .value(CompiledVariable("input"))
                        .build(),
                ),
            )
                .selections(raffleSelections)
                .build(),
        )
}
