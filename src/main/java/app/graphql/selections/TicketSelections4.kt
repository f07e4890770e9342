/*
 * Lists the fields read for a ticket, with ticketFields as the root and each object field pointing
 * to a small list declared above it. Price and seating go through __typename-plus-fragment
 * wrappers. The url, value and name lists are plain one-field selections for their parent field.
 * Each helper precedes ticketFields, since the object initialises its vals in order.
 */
package app.graphql.selections

import app.graphql.ActorInterfaceType
import app.graphql.DateTimeScalarType
import app.graphql.IdScalarType
import app.graphql.MoneyType
import app.graphql.StringScalarType
import app.graphql.TicketBarcodeType
import app.graphql.TicketSeatingType
import app.graphql.TicketStatus2
import app.graphql.TicketType
import app.graphql.UriType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object TicketSelections4 {
    /**
     * Separate instance of the Money fragment wrapper, used here for pricePaid.
     */
    val moneyTypeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "Money",
                possibleTypes = listOf("Money"),
            )
                .selections(MoneySelections.moneyFields)
                .build(),
        )

    /**
     * Sub-selection for the ticket's own previewUri.
     */
    val urlFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("url", StringScalarType.type.notNull()).build(),
        )

    /**
     * Each barcode contributes only its required value string.
     */
    val valueFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("value", StringScalarType.type.notNull()).build(),
        )

    /**
     * Used for buyer, which is typed by an interface; name is requested directly on it, with no
     * type-specific fragment.
     */
    val nameFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        )

    /**
     * Gates SeatFieldSelections.seatScalarFields on TicketSeating, the one type in possibleTypes.
     */
    val ticketSeatingTypeSelections: List<CompiledSelection> = listOf(
            CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(
                typeCondition = "TicketSeating",
                possibleTypes = listOf("TicketSeating"),
            )
                .selections(SeatFieldSelections.seatScalarFields)
                .build(),
        )

    /**
     * Holds the same single url field as urlFields, but is the list previewUrlFields nests under
     * previewUri.
     */
    val imageUrlFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("url", StringScalarType.type.notNull()).build(),
        )

    /**
     * Each attachment is a TicketType object from which only its optional previewUri and that
     * link's url are fetched.
     */
    val previewUrlFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("previewUri", UriType.type)
                .selections(imageUrlFields)
                .build(),
        )

    /**
     * Only id and status are required at the top level. barcodes and attachments are
     * notNull().list(), so each list may be null while its entries may not.
     */
    val ticketFields: List<CompiledSelection> = listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder("number", StringScalarType.type).build(),
            CompiledField.Builder("status", TicketStatus2.type.notNull()).build(),
            CompiledField.Builder("boughtAt", DateTimeScalarType.type).build(),
            CompiledField.Builder("pricePaid", MoneyType.type)
                .selections(moneyTypeSelections)
                .build(),
            CompiledField.Builder("previewUri", UriType.type)
                .selections(urlFields)
                .build(),
            CompiledField.Builder("barcodes", TicketBarcodeType.type.notNull().list())
                .selections(valueFields)
                .build(),
            CompiledField.Builder("buyer", ActorInterfaceType.type)
                .selections(nameFields)
                .build(),
            CompiledField.Builder("seating", TicketSeatingType.type)
                .selections(ticketSeatingTypeSelections)
                .build(),
            CompiledField.Builder("attachments", TicketType.type.notNull().list())
                .selections(previewUrlFields)
                .build(),
        )
}
