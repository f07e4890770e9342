/*
 * Holds one draft listing as a tree of immutable values that implements Apollo's Fragment.Data, so
 * a GraphQL response that selects these fields can be exposed as a Draft. Each nested class
 * mirrors one nested selection. Classes that carry a __typename field wrap another value, such as
 * Money, DraftState or DraftFile, instead of repeating its fields. Lists follow the edges-to-node
 * shape, so callers reach files, event types or months by walking each edge to its node. Nothing
 * is shared or mutated, and equality and copying come from the data classes.
 */
package apollo.fragment

import app.graphql.EventCategory
import app.graphql.EventSource
import app.graphql.OriginalTicketPriceSource
import app.graphql.TicketIssuanceMethod
import com.apollographql.apollo.api.Fragment
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Only id, originalTicketPriceSource, files, state and isPrivateListingAllowed are non-null. Every
 * other field can be null and must be checked. isDescriptionRequired and isAttachmentRequired are
 * nullable Booleans, so null has to be handled apart from false.
 */
data class Draft(
    val id: ID,
    val isPotentialRisk: Boolean,
    val sellingPrice: SellingPrice?,
    val originalTicketPrice: OriginalTicketPrice?,
    val originalTicketPriceSource: OriginalTicketPriceSource,
    val description: String?,
    val isDescriptionRequired: Boolean?,
    val isAttachmentRequired: Boolean?,
    val knownBuyerEmail: String?,
    val event: Event?,
    val eventType: EventType?,
    val files: Files,
    val state: State,
    val sellingPriceSuggestion: SellingPriceSuggestion?,
    val listing: Listing?,
    val dateRange: DateRange?,
    val ticketTransferInformation: TicketTransferInformation?,
    val forwardTicketsEmailAddress: String?,
    val talriTroEmailAddress: String?,
    val ticketIssuanceMethod: TicketIssuanceMethod?,
    val eventSource: EventSource?,
    val isPrivateListingAllowed: Boolean
) : Fragment.Data {
    /**
     * This wrapper and the other money wrappers below keep __typename next to the Money value, so
     * the object's type name stays available with the amount.
     */
    data class SellingPrice(
        val __typename: String,
        val money: Money
    )

    data class OriginalTicketPrice(
        val __typename: String,
        val money: Money
    )

    /**
     * Node, Edge and Types together form the event's types list. Each node carries only an id and
     * an optional maximum allowed price.
     */
    data class Node(
        val id: ID,
        val maximumAllowedPrice: MaximumAllowedPrice?
    )

    data class MaximumAllowedPrice(
        val __typename: String,
        val money: Money
    )

    data class Edge(
        val node: Node
    )

    data class Types(
        val edges: List<Edge>
    )

    data class City(
        val name: String
    )

    data class Country(
        val name: String
    )

    data class Location(
        val name: String,
        val supportsAttachments: Boolean,
        val city: City
    )

    data class TicketProvider(
        val tag: String
    )

    data class SealedTicketingInformation(
        val ticketProvider: TicketProvider
    )

    data class UploadWarning(
        val __typename: String,
        val eventUploadWarning: EventUploadWarning
    )

    data class OrganizerResale(
        val name: String,
        val termsAndConditionsUrl: String
    )

    /**
     * Edge1 and Node1 hold only month ids. Their suffixes keep them apart from the Edge and Node
     * of the types list.
     */
    data class OnMonthlyStructure(
        val months: Months
    )

    data class Months(
        val edges: List<Edge1>
    )

    data class Edge1(
        val node: Node1
    )

    data class Node1(
        val id: ID
    )

    /**
     * onMonthlyStructure is nullable, so code must check it before reading months. __typename
     * tells which structure the response held.
     */
    data class TicketingStructure(
        val __typename: String,
        val onMonthlyStructure: OnMonthlyStructure?
    )

    /**
     * availableTicketsCount, soldTicketsCount, country, ticketingStructure and eventDateInfo are
     * non-null, while location, types and category may be missing.
     */
    data class Event(
        val __typename: String,
        val id: ID,
        val name: String,
        val sealedTicketingInformation: SealedTicketingInformation?,
        val location: Location?,
        val country: Country,
        val types: Types?,
        val uploadWarning: UploadWarning?,
        val maximumPercentage: Int?,
        val category: EventCategory?,
        val availableTicketsCount: Int,
        val soldTicketsCount: Int,
        val isVerified: Boolean,
        val imageUrl: String?,
        val hasOngoingEventType: Boolean,
        val availableTicketIssuanceMethods: List<TicketIssuanceMethod>,
        val organizerResale: OrganizerResale?,
        val ticketingStructure: TicketingStructure,
        val eventDateInfo: EventDateInfo
    )

    /**
     * This wrapper has the same name as apollo.fragment.SeatingOptions, so its field uses the
     * fully qualified name. Inside Draft, a plain SeatingOptions means this wrapper.
     */
    data class SeatingOptions(
        val __typename: String,
        val seatingOptions: apollo.fragment.SeatingOptions
    )

    data class BundledTickets(
        val __typename: String,
        val bundledTickets: apollo.fragment.BundledTickets
    )

    data class OriginalTicketPrice1(
        val __typename: String,
        val money: Money
    )

    data class UploadWarning1(
        val __typename: String,
        val eventTypeUploadWarning: EventTypeUploadWarning
    )

    /**
     * startDate is always set, but endDate may be null. Any duration or range logic must handle an
     * open end.
     */
    data class EventType(
        val id: ID,
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val seatingOptions: SeatingOptions,
        val bundledTickets: BundledTickets?,
        val uploadWarning: UploadWarning1?,
        val isRaffleEnabled: Boolean,
        val isOngoing: Boolean,
        val availableTicketsCount: Int,
        val soldTicketsCount: Int,
        val originalTicketPrice: OriginalTicketPrice1?,
        val evleZaCount: Int
    )

    /**
     * State only pairs the DraftState value with its __typename.
     */
    data class State(
        val __typename: String,
        val draftState: DraftState
    )

    data class Node2(
        val __typename: String,
        val draftFile: DraftFile
    )

    data class Edge2(
        val node: Node2
    )

    /**
     * Each file is reached through edges to a Node2 that wraps a DraftFile, and the list can be
     * empty.
     */
    data class Files(
        val edges: List<Edge2>
    )

    data class MinimumSellingPrice(
        val __typename: String,
        val money: Money
    )

    data class MaximumSellingPrice(
        val __typename: String,
        val money: Money
    )

    data class CheapestTicketAvailable(
        val __typename: String,
        val money: Money
    )

    data class OptimalSellingPrice(
        val __typename: String,
        val money: Money
    )

    data class FaceValueTicketPrice(
        val __typename: String,
        val money: Money
    )

    /**
     * Each suggestion is nullable on its own. For example, a minimum can be present while the
     * maximum and optimal prices are null, so each one needs its own check.
     */
    data class SellingPriceSuggestion(
        val minimumSellingPrice: MinimumSellingPrice?,
        val maximumSellingPrice: MaximumSellingPrice?,
        val cheapestTicketAvailable: CheapestTicketAvailable?,
        val optimalSellingPrice: OptimalSellingPrice?,
        val faceValueTicketPrice: FaceValueTicketPrice?
    )

    /**
     * hash is nullable even when the listing and its id are present.
     */
    data class Listing(
        val id: ID,
        val hash: String?
    )

    /**
     * As with EventType, endDate may be null while startDate is always present.
     */
    data class DateRange(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?
    )

    data class TicketTransferInformation(
        val email: String
    )
}
