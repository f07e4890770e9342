/*
 * Query classes in this package pair a GraphQL operation text with the Kotlin types that hold its
 * parsed response.
 */
package apollo

import app.graphql.QueryFields
import app.graphql.ListingStatus2
import app.graphql.TicketIssuanceMethod
import app.graphql.TicketStatus2
import app.graphql.selections2.ListingSelections2

import apollo.adapter.`GetListingQuery_ResponseAdapter$Data`
import apollo.fragment.BundledTickets
import apollo.fragment.Checkout
import apollo.fragment.EventWarning
import apollo.fragment.ListingSeller
import apollo.fragment.Location
import apollo.fragment.Money
import apollo.fragment.OrganizerResale
import apollo.fragment.PageInfo
import apollo.fragment.SealedEventInformation
import apollo.fragment.Seating
import apollo.fragment.Uri

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.currencyAdapters

import com.apollographql.apollo.api.json.JsonWriter

import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Apollo query for one listing. The four constructor properties become the operation variables
 * $listingId, $listingHash, $getCheckout and $preferredCurrency, written by serializeVariables.
 * The parsed response arrives as the nested Data tree declared below. getCheckout decides whether
 * the viewer's checkout is fetched in the same round trip. preferredCurrency is an Optional, so a
 * caller can omit the variable (Absent) or send an explicit value, including null (Present).
 */
data class GetListingQuery(
    val listingId: ID,
    val listingHash: String,
    val getCheckout: Boolean,
    val preferredCurrency: Optional<Currency?> = Optional.Absent,
) : Query<GetListingQuery.Data> {
    /**
     * Fixed identity values for the operation. id(), name() and document() return them without
     * change.
     */
    companion object {
        /**
         * An opaque identifier returned by id(). Apollo can send it in place of the full text, so
         * it must stay paired with OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "8e06dae8824a6d58acd7f6d9f5497f165af49a396112b9f2c73d32553acfc339"
        /**
         * Must equal the operation name in OPERATION_DOCUMENT, which begins "query GetListing".
         */
        const val OPERATION_NAME: String = "GetListing"

        /**
         * The listing's price is selected twice. The plain selection uses the listing's own
         * currency. The alias priceInPreferredCurrency passes toCurrency: $preferredCurrency to
         * each money field. Tickets are capped at 20 and event tags at 1. viewer is selected only
         * when $getCheckout is true. $preferredCurrency defaults to null. Every fragment the query
         * references, including nested ones such as City, Country and CallToAction, is appended
         * after the query body.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetListing(\$listingId: ID!, \$listingHash: String!, \$getCheckout: Boolean!, \$preferredCurrency: Currency = null ) { listing(id: \$listingId, hash: \$listingHash) { id hash status description isSecureSwapAvailable ticketsHaveAttachments numberOfTicketsStillForSale uri { __typename ...Uri } price { originalPrice { __typename ...Money } sellerPrice { __typename ...Money } totalPrice { __typename ...Money } } priceInPreferredCurrency: price { originalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } sellerPrice(toCurrency: \$preferredCurrency) { __typename ...Money } totalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } } seller { __typename ...ListingSeller } dateRange { startDate endDate } tickets(first: 20) { pageInfo { __typename ...PageInfo } edges { node { id seating { __typename ...Seating } status } } } event { id name tags(first: 1) { edges { node { name } } } location { __typename ...Location } imageUrl warning { __typename ...EventWarning } sealedTicketingInformation { __typename ...SealedEventInformation } availableTicketIssuanceMethods } eventType { id title slug availableTicketsCount startDate endDate bundledTickets { __typename ...BundledTickets } buyerWarning { message } } dateRange { startDate endDate } hasTicketTransfer organizerResale { __typename ...OrganizerResale } } viewer @include(if: \$getCheckout) { checkout { __typename ...Checkout } } }  fragment Uri on Uri { url path trackingUrl }  fragment Money on Money { amount currency }  fragment ListingSeller on ListingSeller { name avatarUrl(size: BIG) successfullySoldCount city facebookAccount { friendsCount } isPhoneVerified isBigSeller accountAge isViewer }  fragment PageInfo on PageInfo { hasNextPage endCursor }  fragment Seating on TicketSeating { entrance row seat section }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }  fragment CallToAction on CallToAction { shouldOpenInExternalBrowser text uri { __typename ...Uri } }  fragment EventWarning on EventWarning { title message url { __typename ...CallToAction } }  fragment SealedEventInformation on SealedEventInformation { ticketProvider { tag } findYourTicketsUrl }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment OrganizerResale on OrganizerResale { name description avatarUrl imageUrl termsAndConditionsUrl }  fragment Notice on Notice { heading text callToActions { __typename ...CallToAction } }  fragment ReservationCountdown on ReservationCountdown { seconds text }  fragment PaymentMethod on PaymentMethod { name label description instructions fields { name label options { label value } } }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment CheckoutEventType on EventType { id slug title startDate endDate seatingOptions { __typename ...SeatingOptions } event { id name hasOngoingEventType location { name city { name } } sealedTicketingInformation { __typename ...SealedEventInformation } maximumPercentage organizerBrands { name termsAndConditionsUrl } } buyerWarning { message } }  fragment CheckoutListing on Listing { id description seller { name avatarUrl(size: SMALL) } price { sellerPrice { __typename ...Money } originalPriceInPreferredCurrency: originalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } } dateRange { startDate endDate } hasTicketTransfer organizerResale { name termsAndConditionsUrl } }  fragment Ticket on Ticket { id hasAttachment status seating { __typename ...Seating } isTalriTro }  fragment Checkout on Checkout { allowDiscountCodes reservationExpiresInSeconds screens { overview { title intro footer callToActionLabel notices { __typename ...Notice } reservationCountdown { __typename ...ReservationCountdown } } paymentMethod { title intro footer } summary { title intro footer callToActionLabel } } totalPrice { __typename ...Money } totalPriceInPreferredCurrency: totalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } sellerPriceNoticeInPreferredCurrency: sellerPriceNotice(toCurrency: \$preferredCurrency) selectedPaymentMethod { __typename ...PaymentMethod } rows { __typename id title description uri { __typename ...Uri } totalPrice { __typename ...Money } genericPriceInPreferredCurrency: totalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } quantity isMandatory ... on CheckoutTicketRow { id title eventType { __typename ...CheckoutEventType } isSecureSwap totalPrice { __typename ...Money } totalPriceInPreferredCurrency: totalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } totalPriceWithFees { __typename ...Money } totalPriceWithFeesInPreferredCurrency: totalPriceWithFees(toCurrency: \$preferredCurrency) { __typename ...Money } ticketGroups { listing { __typename ...CheckoutListing } tickets { __typename ...Ticket } price { __typename ...Money } priceInPreferredCurrency: price(toCurrency: \$preferredCurrency) { __typename ...Money } } } ... on CheckoutPayoutReversalRow { id quantity title isMandatory totalPrice { __typename ...Money } totalPriceInPreferredCurrency: totalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } } ... on CheckoutInsuranceRow { id quantity title isMandatory totalPriceWithFees { __typename ...Money } totalPriceWithFeesInPreferredCurrency: totalPriceWithFees(toCurrency: \$preferredCurrency) { __typename ...Money } totalPrice { __typename ...Money } totalPriceInPreferredCurrency: totalPrice(toCurrency: \$preferredCurrency) { __typename ...Money } } } insuranceOptions { quotedPrice { __typename ...Money } quotedPriceInPreferredCurrency: quotedPrice(toCurrency: \$preferredCurrency) { __typename ...Money } disclaimer { links { url { url } text placeholder } text } } payment { hash } discountCode { code discountAmount { __typename ...Money } discountAmountInPreferredCurrency: discountAmount(toCurrency: \$preferredCurrency) { __typename ...Money } } paymentPlatform { __typename ... on AdyenPaymentPlatform { name } ... on StripePaymentPlatform { name } } }"
    }

    /**
     * Identifier reported to Apollo for this operation; it comes from the companion constant.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * Returns the full query text, including the appended fragment definitions.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Turns the response JSON into Data. With obj(false), the object adapter reads the JSON stream
     * directly without buffering it first.
     */
    override fun adapter(): Adapter<Data> = `GetListingQuery_ResponseAdapter$Data`.obj(false)

    /**
     * Describes the selection tree under the root "data" field, taken from
     * ListingSelections2.rootSelections. Apollo's normalized cache uses this tree to map the
     * response onto cache records, so it must match the selections in the document.
     */
    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", QueryFields.type)
            .selections(ListingSelections2.rootSelections)
            .build()
    }

    /**
     * Writes the variables as name/value pairs into an object the caller has already opened. The
     * three required variables are always written, in this order. preferredCurrency is written
     * according to its Optional state and withDefaultValues.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // ID is a custom type, so it is written through IDAdapters rather than a built-in scalar
        // adapter.
        writer.name("listingId")
        IDAdapters
            .toJson(writer, customScalarAdapters, listingId)
        writer.name("listingHash")
        StringAdapter
            .toJson(writer, customScalarAdapters, listingHash)
        writer.name("getCheckout")
        BooleanAdapter
            .toJson(writer, customScalarAdapters, getCheckout)

        // Optional has exactly these two cases, so this when needs no else branch.
        when (preferredCurrency) {
            is Optional.Present -> {
                writer.name("preferredCurrency")
                // Writes the value held by Present. nullable() lets Optional.Present(null) produce
                // "preferredCurrency": null. A real currency is written through currencyAdapters.
                currencyAdapters.nullable().present().toJson(writer, customScalarAdapters, preferredCurrency)
            }
            is Optional.Absent -> {
                // With Absent and withDefaultValues false, the key is left out entirely and the
                // server applies the document default. With withDefaultValues true, an explicit
                // null is written, matching the "= null" default declared in OPERATION_DOCUMENT.
                if (withDefaultValues) {
                    writer.name("preferredCurrency")
                    NullableAnyAdapter.toJson(writer, customScalarAdapters, null)
                }
            }
        }
    }




    data class Data(
        val listing: Listing?,
        val viewer: Viewer?,
    ) : Query.Data {
    }

    /**
     * Holds the listing fields in the order they are selected. price and priceInPreferredCurrency
     * both come from the server's price field, the second through the alias with a currency
     * conversion argument. Only hash, description, seller, dateRange and organizerResale may be
     * null.
     */
    data class Listing(
        val id: ID,
        val hash: String?,
        val status: ListingStatus2,
        val description: String?,
        val isSecureSwapAvailable: Boolean,
        val ticketsHaveAttachments: Boolean,
        val numberOfTicketsStillForSale: Int,
        val uri: ListingUri,
        val price: ListingPrice,
        val priceInPreferredCurrency: PreferredPrice,
        val seller: Seller?,
        val dateRange: DateRange2?,
        val tickets: ListingTickets,
        val event: Event2,
        val eventType: EventType2,
        val hasTicketTransfer: Boolean,
        val organizerResale: ListingOrganizerResale?,
    )

    /**
     * Carries the Location fragment data together with the __typename the fragment spread
     * requires.
     */
    data class EventLocation(
        val __typename: String,
        val location: Location,
    ) {
        /**
         * The printed name is "Location", not the class name.
         */
        override fun toString(): String = "Location(__typename=$__typename, location=$location)"
    }

    data class TagNode(
        val name: String,
    ) {
        /**
         * Prints as "Node1".
         */
        override fun toString(): String = "Node1(name=$name)"
    }

    /**
     * One ticket taken from the listing's first page of tickets. seating may be null.
     */
    data class TicketNode(
        val id: ID,
        val seating: NodeSeating?,
        val status: TicketStatus2,
    ) {
        /**
         * Prints as "Node".
         */
        override fun toString(): String = "Node(id=$id, seating=$seating, status=$status)"
    }

    /**
     * Wraps the OrganizerResale fragment. The enclosing Listing field is null when the listing has
     * no organizer resale.
     */
    data class ListingOrganizerResale(
        val __typename: String,
        val organizerResale: OrganizerResale,
    ) {
        override fun toString(): String =
            "OrganizerResale(__typename=$__typename, organizerResale=$organizerResale)"
    }

    /**
     * Original price converted by toCurrency: $preferredCurrency. It sits in PreferredPrice, apart
     * from the unconverted OriginalPrice.
     */
    data class PreferredOriginalPrice(
        val __typename: String,
        val money: Money,
    ) {
        override fun toString(): String = "OriginalPrice1(__typename=$__typename, money=$money)"
    }

    /**
     * Original price in the listing's own currency. It keeps the default data-class toString.
     */
    data class OriginalPrice(
        val __typename: String,
        val money: Money,
    )

    /**
     * Wraps the PageInfo fragment for the tickets connection. It tells whether more than the first
     * 20 tickets exist.
     */
    data class TicketsPageInfo(
        val __typename: String,
        val pageInfo: PageInfo,
    ) {
        override fun toString(): String = "PageInfo(__typename=$__typename, pageInfo=$pageInfo)"
    }

    /**
     * The three money amounts as returned without conversion.
     */
    data class ListingPrice(
        val originalPrice: OriginalPrice,
        val sellerPrice: SellerPrice,
        val totalPrice: TotalPrice,
    ) {
        /**
         * Prints as "Price".
         */
        override fun toString(): String =
            "Price(originalPrice=$originalPrice, sellerPrice=$sellerPrice, totalPrice=$totalPrice)"
    }

    /**
     * The same three amounts, each requested with toCurrency: $preferredCurrency.
     */
    data class PreferredPrice(
        val originalPrice: PreferredOriginalPrice,
        val sellerPrice: PreferredSellerPrice,
        val totalPrice: PreferredTotalPrice,
    ) {
        /**
         * Prints as "PriceInPreferredCurrency", the alias name used in the query.
         */
        override fun toString(): String =
            "PriceInPreferredCurrency(originalPrice=$originalPrice, sellerPrice=$sellerPrice, totalPrice=$totalPrice)"
    }

    /**
     * Wraps the SealedEventInformation fragment for the event. It is null in Event2 when the
     * server returns none.
     */
    data class SealedTicketing(
        val __typename: String,
        val sealedEventInformation: SealedEventInformation,
    ) {
        override fun toString(): String =
            "SealedTicketingInformation(__typename=$__typename, sealedEventInformation=$sealedEventInformation)"
    }

    /**
     * Wraps the Seating fragment of a single ticket.
     */
    data class NodeSeating(
        val __typename: String,
        val seating: Seating,
    ) {
        override fun toString(): String = "Seating(__typename=$__typename, seating=$seating)"
    }

    /**
     * Wraps the ListingSeller fragment. It keeps the default toString.
     */
    data class Seller(
        val __typename: String,
        val listingSeller: ListingSeller,
    )

    /**
     * Seller price converted to the preferred currency.
     */
    data class PreferredSellerPrice(
        val __typename: String,
        val money: Money,
    ) {
        override fun toString(): String = "SellerPrice1(__typename=$__typename, money=$money)"
    }

    /**
     * Seller price in the listing's own currency.
     */
    data class SellerPrice(
        val __typename: String,
        val money: Money,
    )

    /**
     * Because the query asks for tags(first: 1), edges holds at most one entry.
     */
    data class EventTags(
        val edges: List<TagEdge>,
    ) {
        override fun toString(): String = "Tags(edges=$edges)"
    }

    /**
     * One page of the listing's tickets. edges holds at most 20 entries because of first: 20.
     * pageInfo carries hasNextPage and endCursor for further pages.
     */
    data class ListingTickets(
        val pageInfo: TicketsPageInfo,
        val edges: List<TicketEdge>,
    ) {
        override fun toString(): String = "Tickets(pageInfo=$pageInfo, edges=$edges)"
    }

    /**
     * Total price in the listing's own currency.
     */
    data class TotalPrice(
        val __typename: String,
        val money: Money,
    )

    /**
     * Total price converted to the preferred currency.
     */
    data class PreferredTotalPrice(
        val __typename: String,
        val money: Money,
    ) {
        override fun toString(): String = "TotalPrice1(__typename=$__typename, money=$money)"
    }

    /**
     * Wraps the Uri fragment, which supplies url, path and trackingUrl.
     */
    data class ListingUri(
        val __typename: String,
        val uri: Uri,
    ) {
        override fun toString(): String = "Uri(__typename=$__typename, uri=$uri)"
    }

    /**
     * The event the listing belongs to. name, tags and availableTicketIssuanceMethods are always
     * present. location, imageUrl, warning and sealedTicketingInformation may be null.
     */
    data class Event2(
        val id: ID,
        val name: String,
        val tags: EventTags,
        val location: EventLocation?,
        val imageUrl: String?,
        val warning: EventWarningField?,
        val sealedTicketingInformation: SealedTicketing?,
        val availableTicketIssuanceMethods: List<TicketIssuanceMethod>,
    ) {
        /**
         * Prints as "Event", keeping the full field list.
         */
        override fun toString(): String =
            "Event(id=$id, name=$name, tags=$tags, location=$location, imageUrl=$imageUrl, warning=$warning, " +
                "sealedTicketingInformation=$sealedTicketingInformation, " +
                "availableTicketIssuanceMethods=$availableTicketIssuanceMethods)"
    }

    /**
     * The event type the listing is for. startDate is required while endDate may be null.
     * bundledTickets and buyerWarning are null when absent.
     */
    data class EventType2(
        val id: ID,
        val title: String,
        val slug: String,
        val availableTicketsCount: Int,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val bundledTickets: BundledTicketsWrapper?,
        val buyerWarning: BuyerWarning?,
    ) {
        override fun toString(): String =
            "EventType(id=$id, title=$title, slug=$slug, availableTicketsCount=$availableTicketsCount, " +
                "startDate=$startDate, endDate=$endDate, bundledTickets=$bundledTickets, buyerWarning=$buyerWarning)"
    }

    /**
     * Edge in the tags connection. It holds exactly one TagNode.
     */
    data class TagEdge(
        val node: TagNode,
    ) {
        override fun toString(): String = "Edge1(node=$node)"
    }

    /**
     * Edge in the tickets connection. It holds exactly one TicketNode.
     */
    data class TicketEdge(
        val node: TicketNode,
    ) {
        override fun toString(): String = "Edge(node=$node)"
    }

    /**
     * Wraps the EventWarning fragment, which carries a title, a message and an optional
     * call-to-action url.
     */
    data class EventWarningField(
        val __typename: String,
        val eventWarning: EventWarning,
    ) {
        override fun toString(): String = "Warning(__typename=$__typename, eventWarning=$eventWarning)"
    }

    /**
     * Wraps the BundledTickets fragment, which supplies the bundled amount.
     */
    data class BundledTicketsWrapper(
        val __typename: String,
        val bundledTickets: BundledTickets,
    ) {
        override fun toString(): String = "BundledTickets(__typename=$__typename, bundledTickets=$bundledTickets)"
    }

    /**
     * Present only when getCheckout was true. checkout itself may still be null in the response.
     */
    data class Viewer(
        val checkout: ViewerCheckout?,
    )

    /**
     * Only message is selected, and it is non-null whenever a buyer warning exists.
     */
    data class BuyerWarning(
        val message: String,
    )

    /**
     * Wraps the large Checkout fragment. The fragment covers screens, rows, prices in both
     * currencies, insurance, discount code and payment platform.
     */
    data class ViewerCheckout(
        val __typename: String,
        val checkout: Checkout,
    ) {
        override fun toString(): String = "Checkout(__typename=$__typename, checkout=$checkout)"
    }

    /**
     * Date range used by Listing. The query selects dateRange twice in the same selection set, and
     * GraphQL merges the two into one field. endDate may be null for an open-ended range.
     */
    data class DateRange2(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
    ) {
        override fun toString(): String = "DateRange(startDate=$startDate, endDate=$endDate)"
    }
}
