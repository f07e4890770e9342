/*
 * Describes what is fetched for one draft ticket: identity, state and numbering scalars plus three
 * nested objects. The barcodes, seating and errors fields each select __typename and then an
 * inline fragment whose single possible type is that object's type. The field list reused from
 * another selection object therefore applies whenever the returned typename equals that name. The
 * three nested lists are declared above draftFieldSelections, which embeds them, so each is
 * already built when the object's properties initialize from top to bottom.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.DraftBarcodeType
import app.graphql.DraftTicketErrorType
import app.graphql.DraftTicketSeatingType
import app.graphql.DraftTicketState
import app.graphql.DraftTicketType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object DraftSelections {
    /**
     * The fields of each barcode come from MoneySelections2.selections, applied through the
     * DraftBarcode fragment.
     */
    val barcodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "DraftBarcode", possibleTypes = listOf("DraftBarcode"))
            .selections(MoneySelections2.selections)
            .build(),
    )

    /**
     * The seating field is nullable, so this set only yields data when a draft actually has
     * seating.
     */
    val seatingSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "DraftTicketSeating", possibleTypes = listOf("DraftTicketSeating"))
            .selections(SeatLocationSelections.seatLocationFields)
            .build(),
    )

    /**
     * The fields of each error are the suggested-event fields, applied only when __typename is
     * DraftTicketError.
     */
    val errorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(typeCondition = "DraftTicketError", possibleTypes = listOf("DraftTicketError"))
            .selections(SuggestedEventSelections.suggestedEventFields)
            .build(),
    )

    /**
     * Fields built without notNull(), such as thumbnailUrl, number, ticketType or seating, may be
     * null in a response. The barcodes and errors fields use notNull().list().notNull(), so both
     * lists are always present and hold no null entries, though either may be empty.
     */
    val draftFieldSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "id", type = IdScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "state", type = DraftTicketState.type.notNull()).build(),
        CompiledField.Builder(name = "thumbnailUrl", type = StringScalarType.type).build(),
        CompiledField.Builder(name = "fullUrl", type = StringScalarType.type).build(),
        CompiledField.Builder(name = "pageNumber", type = IntScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "ticketNumber", type = IntScalarType.type.notNull()).build(),
        CompiledField.Builder(name = "number", type = StringScalarType.type).build(),
        CompiledField.Builder(name = "isForSale", type = BooleanScalarType.type).build(),
        CompiledField.Builder(name = "ticketType", type = DraftTicketType.type).build(),
        CompiledField.Builder(name = "isValid", type = BooleanScalarType.type).build(),
        CompiledField.Builder(name = "attachedTo", type = IdScalarType.type).build(),
        CompiledField.Builder(name = "barcodes", type = DraftBarcodeType.type.notNull().list().notNull()).selections(barcodeSelections).build(),
        CompiledField.Builder(name = "seating", type = DraftTicketSeatingType.type).selections(seatingSelections).build(),
        CompiledField.Builder(name = "errors", type = DraftTicketErrorType.type.notNull().list().notNull()).selections(errorSelections).build(),
    )
}
