/*
 * Builds, as Apollo compiled selections, the nested field tree requested for a single listing:
 * price parts, dates, an event summary, event-type pricing, three paginated connections, links,
 * transfer details and the organizer. Small leaf lists are composed upward into
 * eventDetailsSelections, which is the root. Wherever a type is selected through a fragment,
 * __typename is requested beside a fragment whose only possible type equals its condition. That
 * fragment's fields come from other selection objects. Each field's nullability is encoded by
 * whether notNull() wraps its type.
 */
package app.graphql.selections

import app.graphql.CityType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventType2
import app.graphql.EventTypeType
import app.graphql.IdScalarType
import app.graphql.ListingPriceBreakdownType
import app.graphql.ListingPriceDistributionType
import app.graphql.ListingPriceType
import app.graphql.ListingStatus2
import app.graphql.ListingType
import app.graphql.LocationType
import app.graphql.MoneyType
import app.graphql.OrganizerResaleType
import app.graphql.PayoutConnectionType
import app.graphql.PayoutEdgeType
import app.graphql.PayoutType
import app.graphql.StringScalarType
import app.graphql.TicketConnectionType
import app.graphql.TicketEdgeType
import app.graphql.TicketTransferInformationType
import app.graphql.TicketType
import app.graphql.UriType

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Object properties initialize top to bottom, so every list here must stay below the lists it
 * nests. Moving a composite list above its children would make it read them before they are set.
 */
object EventSelections6 {
    /**
     * Selected under price.breakdown. The fragment's condition and its single possible type are
     * both ListingPriceBreakdown, so the fields from ProductSelections.bundleFields apply whenever
     * __typename comes back as that type.
     */
    val listingPriceBreakdownSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("ListingPriceBreakdown", listOf("ListingPriceBreakdown"))
        .selections (ProductSelections.bundleFields)
        .build())

    /**
     * Selected under price.distribution, with the same pattern: __typename plus a
     * ListingPriceDistribution fragment whose fields come from SubItemSelections.itemFields.
     */
    val listingPriceDistributionSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("ListingPriceDistribution", listOf("ListingPriceDistribution"))
        .selections (SubItemSelections.itemFields)
        .build())

    /**
     * Selected under price.sellerPrice. It uses a Money fragment filled from
     * MoneySelections.moneyFields.
     */
    val moneySelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Money", listOf("Money"))
        .selections (MoneySelections.moneyFields)
        .build())

    /**
     * All three price parts are marked non-null, and each nests one of the three lists above.
     */
    val priceSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("breakdown", ListingPriceBreakdownType.type.notNull())
        .selections (listingPriceBreakdownSelections)
        .build(),
            CompiledField.Builder("distribution", ListingPriceDistributionType.type.notNull())
        .selections (listingPriceDistributionSelections)
        .build(),
            CompiledField.Builder("sellerPrice", MoneyType.type.notNull())
        .selections (moneySelections)
        .build()
    )

    /**
     * startDate is non-null, but endDate may come back null. The enclosing dateRange field is
     * itself nullable.
     */
    val dateRangeSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("startDate", DateTimeScalarType.type.notNull()).build(),
            CompiledField.Builder("endDate", DateTimeScalarType.type).build()
    )

    /**
     * Requested under location.city, so only the city's name is fetched, never other city data.
     */
    val venueNameSelections: List<CompiledSelection> = listOf(CompiledField.Builder("name", StringScalarType.type.notNull()).build())

    /**
     * Both the venue name and its city are non-null. The location field that nests this list is
     * nullable, though.
     */
    val venueSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("city", CityType.type.notNull())
        .selections (venueNameSelections)
        .build()
    )

    /**
     * Mixes plain fields with an Event fragment whose fields come from
     * EventTimeSelections.eventTimeFieldSelections. __typename is listed first so the returned
     * type can be checked against that fragment's condition. location and imageUrl may be null.
     */
    val eventSummarySelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder("Event", listOf("Event"))
        .selections (EventTimeSelections.eventTimeFieldSelections)
        .build(),
            CompiledField.Builder("location", LocationType.type)
        .selections (venueSelections)
        .build(),
            CompiledField.Builder("imageUrl", StringScalarType.type).build()
    )

    /**
     * lowestSellingPrice, suggestedPrice and maximumAllowedPrice each get their own list with the
     * same Money fragment shape as moneySelections. Editing one of these lists leaves the others
     * unchanged.
     */
    val lowestSellingPriceSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Money", listOf("Money"))
        .selections (MoneySelections.moneyFields)
        .build())

    val suggestedPriceSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Money", listOf("Money"))
        .selections (MoneySelections.moneyFields)
        .build())

    val maximumAllowedPriceSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Money", listOf("Money"))
        .selections (MoneySelections.moneyFields)
        .build())

    /**
     * Unlike sellerPrice, the three price fields here are nullable, as is endDate. title and
     * startDate are required.
     */
    val eventTypeSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("title", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("startDate", DateTimeScalarType.type.notNull()).build(),
            CompiledField.Builder("endDate", DateTimeScalarType.type).build(),
            CompiledField.Builder("lowestSellingPrice", MoneyType.type)
        .selections (lowestSellingPriceSelections)
        .build(),
            CompiledField.Builder("suggestedPrice", MoneyType.type)
        .selections (suggestedPriceSelections)
        .build(),
            CompiledField.Builder("maximumAllowedPrice", MoneyType.type)
        .selections (maximumAllowedPriceSelections)
        .build()
    )

    /**
     * Each payout node is read through a Payout fragment whose fields come from
     * TicketSelections.ticketFields.
     */
    val payoutSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Payout", listOf("Payout"))
        .selections (TicketSelections.ticketFields)
        .build())

    /**
     * Within an edge the node is non-null, but the edge itself may be null, as the list below
     * allows.
     */
    val payoutNodeSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("node", PayoutType.type.notNull())
        .selections (payoutSelections)
        .build())

    /**
     * list() is applied without notNull(), so both the edges list and each edge element in it may
     * be null.
     */
    val payoutEdgesSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("edges", PayoutEdgeType.type.list())
        .selections (payoutNodeSelections)
        .build())

    /**
     * Ticket nodes under tickets use a Ticket fragment filled from TicketSelections4.ticketFields.
     */
    val ticketSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Ticket", listOf("Ticket"))
        .selections (TicketSelections4.ticketFields)
        .build())

    /**
     * The node is non-null and nests the Ticket fragment list above.
     */
    val ticketNodeSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("node", TicketType.type.notNull()).selections (ticketSelections).build())

    /**
     * As with payouts, the edges list and its elements are both nullable.
     */
    val ticketEdgesSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("edges", TicketEdgeType.type.list())
        .selections (ticketNodeSelections)
        .build())

    /**
     * ticketsNotForSale repeats the tickets shape, with the same Ticket fragment and
     * TicketSelections4.ticketFields, but in separate lists, so the two can be changed
     * independently.
     */
    val ticketNotForSaleSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Ticket", listOf("Ticket"))
        .selections (TicketSelections4.ticketFields)
        .build())

    /**
     * The node is non-null and nests the ticketsNotForSale fragment list.
     */
    val ticketNotForSaleNodeSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("node", TicketType.type.notNull()).selections (ticketNotForSaleSelections).build())

    /**
     * The edges list and each edge are nullable, the same as for tickets.
     */
    val ticketNotForSaleEdgesSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("edges", TicketEdgeType.type.list())
        .selections (ticketNotForSaleNodeSelections)
        .build())

    /**
     * Used for the listing's non-null uri field. Its Uri fragment takes its fields from
     * LinkSelections.linkFields.
     */
    val uriSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Uri", listOf("Uri"))
        .selections (LinkSelections.linkFields)
        .build())

    /**
     * Same Uri fragment shape as uriSelections, kept as its own list for
     * ticketTransferInformation.transferUrl.
     */
    val transferUriSelections: List<CompiledSelection> =
        listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        com.apollographql.apollo.api.CompiledFragment.Builder("Uri", listOf("Uri"))
        .selections (LinkSelections.linkFields)
        .build())

    /**
     * email is required. transferUrl is nullable and, when present, is read through
     * transferUriSelections.
     */
    val ticketTransferInformationSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("email", StringScalarType.type.notNull()).build(),
            CompiledField.Builder("transferUrl", UriType.type)
        .selections (transferUriSelections)
        .build()
    )

    /**
     * Only the organizer's name is requested, and it is non-null. The organizerResale field that
     * nests this is nullable.
     */
    val organizerResaleSelections: List<CompiledSelection> =
        listOf(CompiledField.Builder("name", StringScalarType.type.notNull()).build())

    /**
     * Root selection for a listing. payouts, tickets and ticketsNotForSale each carry a fixed
     * argument value of 50 in the selection itself, so every query built from this tree passes
     * that same value. Apollo's normalized cache keys a field by its arguments, so the value here
     * has to match what the operation sends. payouts is a nullable connection, while tickets and
     * ticketsNotForSale are non-null. status, price, event, eventType and uri are non-null too.
     */
    val eventDetailsSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
            CompiledField.Builder("hash", StringScalarType.type).build(),
            CompiledField.Builder("status", ListingStatus2.type.notNull()).build(),
            CompiledField.Builder("description", StringScalarType.type).build(),
            CompiledField.Builder("price", ListingPriceType.type.notNull())
        .selections (priceSelections)
        .build(),
            CompiledField.Builder("dateRange", DateRangeType.type)
        .selections (dateRangeSelections)
        .build(),
            CompiledField.Builder("event", EventType2.type.notNull())
        .selections (eventSummarySelections)
        .build(),
            CompiledField.Builder("eventType", EventTypeType.type.notNull())
        .selections (eventTypeSelections)
        .build(),
            CompiledField.Builder("payouts", PayoutConnectionType.type)
        .arguments (
                                    listOf(CompiledArgument.Builder(
                                    ListingType.firstArgument).value(50).build())) .selections (payoutEdgesSelections)
        .build(),
            CompiledField.Builder("tickets", TicketConnectionType.type.notNull())
        .arguments (listOf(CompiledArgument.Builder(ListingType.firstArgumentSecond).value(
                                50).build())
        ) .selections (ticketEdgesSelections)
        .build(),
            CompiledField.Builder("ticketsNotForSale", TicketConnectionType.type.notNull())
        .arguments (listOf(CompiledArgument.Builder(ListingType.firstArgumentThird).value(
                                50).build())
        ) .selections (ticketNotForSaleEdgesSelections)
        .build(),
            CompiledField.Builder("uri", UriType.type.notNull())
        .selections (uriSelections)
        .build(),
            CompiledField.Builder("ticketTransferInformation", TicketTransferInformationType.type)
        .selections (ticketTransferInformationSelections)
        .build(),
            CompiledField.Builder("organizerResale", OrganizerResaleType.type)
        .selections (organizerResaleSelections)
        .build()
    )
}
