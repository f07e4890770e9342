/*
 * Defines a GraphQL query that fetches one node by ID and, when that node is a Case, reads its
 * parties, status flags, tickets, prices and message thread. The query class gives the Apollo
 * runtime the document text, operation name and id, the response adapter and the root field, and
 * writes the single $id variable. The nested data classes follow the shape of the selection set.
 * Data holds a nullable Node, Node holds an OnCase only when the type condition matches, and each
 * Message carries one of three type-specific parts picked by __typename.
 */
package apollo

import app.graphql.UserRoleType as MessageRole
import app.graphql.CaseStatus as OnCaseStatus
import app.graphql.QueryFields
import app.graphql.selections2.AutoReplaceValue as TicketSelections
import apollo.fragment.EventDateInfo
import apollo.fragment.Money
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Being a data class, two queries with the same id are equal and hash alike, and id is the only
 * variable serializeVariables writes.
 */
data class GetConversationQuery(val id: ID): Query<GetConversationQuery.Data> {
    override fun document(): String = DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The Data adapter is wrapped through obj with false as its argument, and the response is
     * decoded into the nested classes below.
     */
    override fun adapter(): Adapter<Data> = `GetConversationQuery_ResponseAdapter$Data`.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
            withDefaultValues: Boolean) {
        // The "id" name must match the $id variable declared in DOCUMENT. The value is written
        // through IDAdapters rather than as a plain string.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }

    /**
     * Builds the root field named "data" from QueryFields.type, with
     * TicketSelections.nodeSelections as its selection tree, so the runtime has a compiled
     * description of what this query selects.
     */
    override fun rootField(): CompiledField {
        val type = QueryFields.type
        val nodeSelections = TicketSelections.nodeSelections
        return CompiledField.Builder(
        name = "data",
        type = type
        )
        .selections(nodeSelections)
        .build()
    }

    /**
     * node is null when the server resolves no node for the given id.
     */
    data class Data(
        val node: Node?,
    ) : Query.Data

    // Attachment of a support message
    data class Attachment(
        val url: String,
        val name: String?,
        val type: String?,
    )

    // Attachment of a user message
    data class Attachment1(
        val url: String,
        val name: String?,
        val type: String?,
    )

    data class Barcode(
        val formattedValue: String,
    )

    data class Buyer(
        val avatarUrl: String,
        val name: String,
        val isViewer: Boolean,
    )

    data class DateRange(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
    )

    /**
     * The EventDateInfo fragment spread is held as a typed field, not flattened into Event.
     */
    data class Event(
        val __typename: String,
        val id: ID,
        val name: String,
        val location: Location?,
        val eventDateInfo: EventDateInfo,
    )

    data class EventType(
        val title: String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val isOngoing: Boolean,
    )

    data class TalriTroAction(
        val action: String?,
    )

    /**
     * The inner property is written with its full package name because this class is also called
     * Location.
     */
    data class Location(
        val __typename: String,
        val location: apollo.fragment.Location,
    )

    /**
     * At most one of the three on-fields should be non-null, matching __typename. A message of any
     * other type leaves all three null, so callers need a fallback branch.
     */
    data class Message(
        val __typename: String,
        val onAutomatedMessage: OnAutomatedMessage?,
        val onSupportMessage: OnSupportMessage?,
        val onUserMessage: OnUserMessage?,
    )

    /**
     * onCase is null unless the node's __typename satisfies the Case condition, for example when
     * the id belongs to some other node type.
     */
    data class Node(
        val __typename: String,
        val onCase: OnCase?,
    )

    data class OnAutomatedMessage(
        val id: ID,
        val text: String,
        val createdAt: OffsetDateTime,
        val read: Boolean,
    )

    /**
     * reminderCanBeSentAt and talriTroAction may be null, while assistanceCanBeRequestedAt is
     * always present.
     */
    data class OnCase(
        val hash: String,
        val isRelatedToTalriTroTickets: Boolean,
        val seller: Seller,
        val buyer: Buyer,
        val canReportSeller: Boolean,
        val caseCanBeClosed: Boolean,
        val assistanceCanBeRequestedAt: OffsetDateTime,
        val reminderCanBeSentAt: OffsetDateTime?,
        val status: OnCaseStatus,
        val isSelfService: Boolean,
        val canBeSetOnHold: Boolean,
        val tickets: List<Ticket>,
        val price: Price,
        val priceBuyerPaid: PriceBuyerPaid,
        val priceSellerReceived: PriceSellerReceived,
        val messages: List<Message>,
        val talriTroAction: TalriTroAction?,
    )

    data class OnSupportMessage(
        val id: ID,
        val createdAt: OffsetDateTime,
        val text: String,
        val read: Boolean,
        val avatar: String,
        val name: String,
        val attachments: List<Attachment>?,
    )

    data class OnUserMessage(
        val id: ID,
        val read: Boolean,
        val createdAt: OffsetDateTime,
        val text: String,
        val role: MessageRole,
        val user: User,
        val attachments: List<Attachment1>?,
    )

    /**
     * Price, PriceBuyerPaid and PriceSellerReceived share the same shape but are separate classes,
     * one for each selected field, each wrapping the Money fragment.
     */
    data class Price(
        val __typename: String,
        val money: Money,
    )

    data class PriceBuyerPaid(
        val __typename: String,
        val money: Money,
    )

    data class PriceSellerReceived(
        val __typename: String,
        val money: Money,
    )

    data class Seller(
        val avatarUrl: String,
        val name: String,
        val isViewer: Boolean,
    )

    /**
     * boughtAt and dateRange may be null. barcodes is never null but can be an empty list.
     */
    data class Ticket(
        val event: Event,
        val eventType: EventType,
        val barcodes: List<Barcode>,
        val boughtAt: OffsetDateTime?,
        val dateRange: DateRange?,
    )

    data class User(
        val name: String,
        val avatarUrl: String,
        val isViewer: Boolean,
    )

    companion object {
        // id() returns this fixed string as is. Nothing here derives it from DOCUMENT, so editing
        // the query text leaves it unchanged.
        const val OPERATION_ID: String = "559744b7873469b412cadd14ac623f3be5c26cc67d3a7ea2d07fc36390891983"

        const val OPERATION_NAME: String = "GetConversation"

        // The query is followed by every fragment it reaches, including indirect ones. For
        // example, Location spreads City, and City spreads Country and GeoInfo, so all of them
        // must be appended even though the query names only EventDateInfo, Location and Money. The
        // leading and trailing spaces keep the appended pieces from running together.
        val DOCUMENT: String = buildString {
            append("query GetConversation(\$id: ID!) { node(id: \$id) { __typename ... on Case { hash isRelatedToTalriTroTickets seller { avatarUrl(size: SMALL) name isViewer } buyer { avatarUrl(size: SMALL) name isViewer } canReportSeller caseCanBeClosed assistanceCanBeRequestedAt reminderCanBeSentAt status isSelfService canBeSetOnHold tickets { event { __typename id name ...EventDateInfo location { __typename ...Location } } eventType { title startDate endDate isOngoing } barcodes { formattedValue } boughtAt dateRange { startDate endDate } } price { __typename ...Money } priceBuyerPaid { __typename ...Money } priceSellerReceived { __typename ...Money } messages { __typename ... on AutomatedMessage { id text createdAt read } ... on SupportMessage { id createdAt text read avatar name attachments { url name type } } ... on UserMessage { id read createdAt text role user { name avatarUrl(size: SMALL) isViewer } attachments { url name type } } } talriTroAction { action } } } } ")
            append(" fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone } ")
            append(" fragment Country on Country { code name } ")
            append(" fragment GeoInfo on GeoInfo { latitude longitude } ")
            append(" fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } } ")
            append(" fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer } ")
            append(" fragment Money on Money { amount currency }")
        }

    }
}
