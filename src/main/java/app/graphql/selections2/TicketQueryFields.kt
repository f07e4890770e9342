/*
 * Builds the compiled selection tree for a ticket list query. The root is a node looked up by the
 * eventId variable and narrowed by an Event fragment to a paged tickets connection. Each edge of
 * that connection holds one ticket with its flags, price, seller, seating, barcodes, sharing,
 * dates, listing, transfer link and event summary. Leaf selections are declared first and each
 * later property nests earlier ones, because an object's properties are initialized in source
 * order. Several nested objects select __typename plus a single-type fragment that reuses
 * selections shared from the app.graphql.selections package.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.BarcodeFormat
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.ListingType
import app.graphql.LockReason
import app.graphql.MoneyType
import app.graphql.NodeInterfaceType
import app.graphql.TicketDisplayType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TicketBarcodeType
import app.graphql.TicketConnectionType
import app.graphql.TicketEdgeType
import app.graphql.TicketKind
import app.graphql.TicketSeatingType
import app.graphql.TicketSellerType
import app.graphql.TicketSharingType
import app.graphql.TicketStatus2
import app.graphql.TicketTransferInformationType
import app.graphql.TicketType
import app.graphql.UriType
import app.graphql.selections.LinkSelections
import app.graphql.selections.MoneySelections
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.SeatFieldSelections
import app.graphql.selections.SharedProfileSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/**
 * Holds only read-only lists that are built once when the object is first accessed.
 * nodeSelections, at the bottom, is the root of the tree, and every other list here is reachable
 * from it.
 */
object TicketQueryFields {
    /**
     * __typename is listed before the fragment so the type name is always read. PageInfo's own
     * fields apply only when that name matches PageInfo, the fragment's sole possible type.
     */
    val pageInfoSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = StringScalarType.type.notNull()
                )
                .build(),
            CompiledFragment.Builder(
                    typeCondition = "PageInfo",
                    possibleTypes = listOf("PageInfo")
                )
                .selections(PageInfoSelections.pageInfoFieldSelections)
                .build()
        )

    /**
     * Follows the same typename-plus-fragment pattern as pageInfoSelections, pulling in the shared
     * Money fields for the ticket's pricePaid field.
     */
    val moneySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = StringScalarType.type.notNull()
                )
                .build(),
            CompiledFragment.Builder(
                    typeCondition = "Money",
                    possibleTypes = listOf("Money")
                )
                .selections(MoneySelections.moneyFields)
                .build()
        )

    /**
     * Both fields are nullable, and the seller object is nullable in ticketSelections too, so a
     * ticket may come back with no seller or with a seller lacking a name or avatar URL.
     */
    val sellerSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "name",
                    type = StringScalarType.type
                )
                .build(),
            CompiledField.Builder(
                    name = "avatarUrl",
                    type = StringScalarType.type
                )
                .build()
        )

    /**
     * Reuses the shared seat scalar fields through a TicketSeating fragment. The seating field
     * that nests this list is declared nullable.
     */
    val seatingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = StringScalarType.type.notNull()
                )
                .build(),
            CompiledFragment.Builder(
                    typeCondition = "TicketSeating",
                    possibleTypes = listOf("TicketSeating")
                )
                .selections(SeatFieldSelections.seatScalarFields)
                .build()
        )

    /**
     * Attached to the barcodes field in ticketSelections. Each barcode entry carries a
     * BarcodeFormat enum, a raw value and a formatted value, and all three are declared non-null.
     */
    val priceSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "format",
                    type = BarcodeFormat.type.notNull()
                )
                .build(),
            CompiledField.Builder(
                    name = "value",
                    type = StringScalarType.type.notNull()
                )
                .build(),
            CompiledField.Builder(
                    name = "formattedValue",
                    type = StringScalarType.type.notNull()
                )
                .build()
        )

    /**
     * Pulls the shared profile selections into a TicketSharing fragment. The ticketSharing field
     * that nests this list is non-null, unlike most nested objects in ticketSelections.
     */
    val ticketSharingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = StringScalarType.type.notNull()
                )
                .build(),
            CompiledFragment.Builder(
                    typeCondition = "TicketSharing",
                    possibleTypes = listOf("TicketSharing")
                )
                .selections(SharedProfileSelections.selections)
                .build()
        )

    /**
     * startDate is required while endDate may be null, so a range may lack an end.
     * eventSummarySelections repeats the same pair with the same nullability.
     */
    val dateRangeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "startDate",
                type = DateTimeScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "endDate",
                type = DateTimeScalarType.type
            )
                .build()
        )
    /**
     * id is non-null but hash may be null. The listing field itself is nullable, so both a missing
     * listing and a listing without a hash are accepted.
     */
    val listingSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "id",
                    type = IdScalarType.type.notNull()
                )
                .build(),
            CompiledField.Builder(
                    name = "hash",
                    type = StringScalarType.type
                )
                .build()
        )

    /**
     * Reuses the shared link fields through a Uri fragment. It is declared before
     * ticketTransferSelections, which nests it, so the reference is already initialized.
     */
    val uriSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "__typename",
                    type = StringScalarType.type.notNull()
                )
                .build(),
            CompiledFragment.Builder(
                    typeCondition = "Uri",
                    possibleTypes = listOf("Uri")
                )
                .selections(LinkSelections.linkFields)
                .build()
        )

    /**
     * transferUrl may be null while transferUrlClicked is declared non-null, so the clicked flag
     * is expected even when no transfer link is returned.
     */
    val ticketTransferSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "transferUrl",
                type = UriType.type
            )
                .selections(uriSelections)
                .build(),
            CompiledField.Builder(
                name = "transferUrlClicked",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

    /**
     * Nested under the non-null eventType field. id, title and startDate are non-null, and endDate
     * is nullable, matching the date nullability in dateRangeSelections.
     */
    val eventSummarySelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "title",
                type = StringScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "startDate",
                type = DateTimeScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "endDate",
                type = DateTimeScalarType.type
            )
                .build()
        )

    /**
     * Lists the fields read for every edge node. Each Boolean flag here is declared non-null,
     * while lockReason, ticketNumber, boughtAt, displayTicketAt and most nested objects may be
     * null. downloadUrl passes the literal true for forOfflineUse instead of a variable, so that
     * argument never depends on operation variables. The order of entries in this list does not
     * matter for initialization. Only the lists it references, from moneySelections through
     * eventSummarySelections, must be declared above it.
     */
    val ticketSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "id",
                type = IdScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "status",
                type = TicketStatus2.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "isResold",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "isSellable",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "isListedForResell",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "lockReason",
                type = LockReason.type
            )
                .build(),
            CompiledField.Builder(
                name = "needsPersonalization",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "isRepersonalizationAllowed",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "ticketNumber",
                type = IntScalarType.type
            )
                .build(),
            CompiledField.Builder(
                name = "isSecureSwapped",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "pricePaid",
                type = MoneyType.type
            )
                .selections(moneySelections)
                .build(),
            CompiledField.Builder(
                name = "seller",
                type = TicketSellerType.type
            )
                .selections(sellerSelections)
                .build(),
            CompiledField.Builder(
                name = "seating",
                type = TicketSeatingType.type
            )
                .selections(seatingSelections)
                .build(),
            CompiledField.Builder(
                name = "boughtAt",
                type = DateTimeScalarType.type
            )
                .build(),
            CompiledField.Builder(
                name = "downloadUrl",
                type = StringScalarType.type
            )
                .arguments(
                    listOf(CompiledArgument.Builder(TicketType.forOfflineUse).value(true).build())
                )
                .build(),
            CompiledField.Builder(
                name = "hasAttachment",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "displayType",
                type = TicketDisplayType.type
            )
                .build(),
            CompiledField.Builder(
                name = "displayTicket",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "displayTicketAt",
                type = DateTimeScalarType.type
            )
                .build(),
            CompiledField.Builder(
                name = "barcodes",
                type = TicketBarcodeType.type.notNull().list()
            )
                .selections(priceSelections)
                .build(),
            CompiledField.Builder(
                name = "isShareable",
                type = BooleanScalarType.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "ticketSharing",
                type = TicketSharingType.type.notNull()
            )
                .selections(ticketSharingSelections)
                .build(),
            CompiledField.Builder(
                name = "dateRange",
                type = DateRangeType.type
            )
                .selections(dateRangeSelections)
                .build(),
            CompiledField.Builder(
                name = "ticketSource",
                type = TicketKind.type.notNull()
            )
                .build(),
            CompiledField.Builder(
                name = "listing",
                type = ListingType.type
            )
                .selections(listingSelections)
                .build(),
            CompiledField.Builder(
                name = "listingDescription",
                type = StringScalarType.type
            )
                .build(),
            CompiledField.Builder(
                name = "ticketTransferInformation",
                type = TicketTransferInformationType.type
            )
                .selections(ticketTransferSelections)
                .build(),
            CompiledField.Builder(
                name = "eventType",
                type = EventTypeType.type.notNull()
            )
                .selections(eventSummarySelections)
                .build(),
            CompiledField.Builder(
                name = "isTalriTro",
                type = BooleanScalarType.type.notNull()
            )
                .build()
        )

    /**
     * Each edge selects only its node, which is non-null, so every edge entry is expected to hold
     * a ticket. No per-edge cursor is selected here.
     */
    val edgeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "node",
                type = TicketType.type.notNull()
            )
                .selections(ticketSelections)
                .build()
        )

    /**
     * pageInfo is required, while edges is a nullable list of non-null edges. A page can therefore
     * come back with edges = null, but never with a null edge inside the list.
     */
    val connectionSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "pageInfo",
                type = PageInfoType.type.notNull()
            )
                .selections(pageInfoSelections)
                .build(),
            CompiledField.Builder(
              name = "edges",
              type = TicketEdgeType.type.notNull().list()
            )
              .selections(edgeSelections)
              .build()
        )

    /**
     * Both paging arguments come from operation variables in the usual connection style: first
     * bounds the page size and after names the cursor to resume from. For example, a request might
     * pass first = 20 with after = null for the opening page, then the previous page's end cursor
     * for the next one. The connection itself is declared non-null.
     */
    val ticketsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "tickets",
                type = TicketConnectionType.type.notNull()
            )
                .arguments(
                    listOf(
                        CompiledArgument.Builder(EventType2.afterVariable3)
                            .value(
                                CompiledVariable("after")
                            )
                            .build(),
                        CompiledArgument.Builder(EventType2.firstVariable7)
                            .value(
                                CompiledVariable("first")
                            )
                            .build()
                    )
                )
                .selections(connectionSelections)
                .build()
        )

    /**
     * The node lookup returns an interface type, so tickets are read only when the node's
     * __typename is Event. Any other node type yields just its type name.
     */
    val eventFragmentSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "__typename",
                type = StringScalarType.type.notNull()
            )
                .build(),
            CompiledFragment.Builder(
                    typeCondition = "Event",
                    possibleTypes = listOf("Event")
                )
                .selections(ticketsSelections)
                .build()
        )

    // Node lookup by event id
    val nodeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                    name = "node",
                    type = NodeInterfaceType.type
                )
                .arguments(
                    listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventId")).build())
                )
                .selections(eventFragmentSelections)
                .build()
        )
}
