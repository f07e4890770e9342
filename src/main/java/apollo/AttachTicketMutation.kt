/*
 * Describes a GraphQL mutation that sends an AttachTicketInput and reads back a DraftResponse
 * fragment, in the form the Apollo client runtime expects. The runtime calls id(), name() and
 * document() to identify and send the operation. It calls serializeVariables() to write the input
 * variable into the request JSON, and uses adapter() with rootField() to parse the reply into
 * Data, which holds one AttachTicket. The class keeps no mutable state: each instance carries only
 * its input.
 */
package apollo

import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.AttachTicketInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.AttachTicketSelections
import apollo.adapter.`AttachTicketMutation_ResponseAdapter$Data`
import apollo.fragment.DraftResponse
import apollo.type.adapter.AttachTicketInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

/**
 * As a data class, equals and hashCode come from input alone, so two mutations built from equal
 * inputs compare equal.
 */
data class AttachTicketMutation(
    val input: AttachTicketInput
) : Mutation<AttachTicketMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    /**
     * obj(false) wraps the generated Data adapter as an unbuffered object adapter. Its field order
     * and types must agree with Data and AttachTicket below.
     */
    override fun adapter(): Adapter<Data> = `AttachTicketMutation_ResponseAdapter$Data`.obj(false)


    /**
     * Describes the response root as a field named data of the schema's mutation type. Its
     * selection set comes from AttachTicketSelections, which must match the selections written in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data", type = MutationDefinitions.mutationType
    )
    .selections(AttachTicketSelections.attachTicketSelections)
    .build()


    /**
     * Writes exactly one variable, input. withDefaultValues is not read here, because the document
     * declares $input as a required AttachTicketInput! with no default.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.apply {
            // This JSON name must equal the $input variable declared in OPERATION_DOCUMENT, or the
            // value will not be bound to the attachTicket argument.
            name("input")
            AttachTicketInput_InputAdapter.obj(
                false).toJson(writer, customScalarAdapters, value = input
            )
        }
    }


    /**
     * Top level of a parsed reply. attachTicket is declared non-null, matching the single field
     * selected by the mutation.
     */
    data class Data(
        val attachTicket: AttachTicket
    ) : Mutation.Data

    /**
     * __typename is kept because the document selects it next to the DraftResponse spread. The
     * fragment's fields sit in draftResponse rather than being copied flat into this class.
     */
    data class AttachTicket(
        val __typename: String,
        val draftResponse: DraftResponse
    )

    companion object {
        /**
         * Returned by id() as this operation's identifier; it is a fixed constant, unlike
         * OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "361a2a570011425ec937324a29338522e11676919f0a319ac5f9402dd02d90bb"
        const val OPERATION_NAME: String = "AttachTicket"
        /**
         * A getter rather than a const, so the text is produced on each access. It holds the
         * mutation followed by every fragment it uses, directly or through other fragments
         * (DraftResponse spreads Draft, which spreads DraftFile, which spreads DraftTicket),
         * because a document must define each fragment it spreads. The paging arguments limit the
         * reply: a draft lists at most 10 files, and each file at most 99 tickets.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AttachTicket(\$input: AttachTicketInput!) { attachTicket(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
    }
}
