/*
 * Defines a GraphQL mutation that sends a ChangeTicketIssuanceMethodInput object and reads back a
 * DraftResponse describing the whole draft after the change. Apollo takes the document, persisted
 * id and name from the companion constants. It writes the input as one nested JSON object through
 * the generated input adapter, and parses the reply with the response adapter into Data, which
 * holds the result's __typename and its DraftResponse fragment. rootField() reads selection
 * definitions from an object imported under the alias DraftResponseSelections and builds the
 * compiled root from them.
 */
package apollo

import app.graphql.ChangeTicketIssuanceMethodInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.DraftResponseSelections2 as DraftResponseSelections
import apollo.adapter.ChangeTicketIssuanceMethodMutation_ResponseAdapter_Data
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeTicketIssuanceMethodInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Equality and hashing follow input, so two mutations built from equal inputs compare equal.
 */
data class ChangeTicketIssuanceMethodMutation(
    val input: ChangeTicketIssuanceMethodInput
) : Mutation<ChangeTicketIssuanceMethodMutation.Data> {

    /**
     * Returns the whole operation text; every fragment spread inside DraftResponse must be defined
     * in this same string for the server to resolve it.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Fixed hash sent in place of the text when persisted queries are used.
     */
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun rootField(): CompiledField {
        // The shared definitions are read before the root field is built.
        MutationDefinitions.usernameVariable
        // The shared mutation type becomes the root type, the same way as in the other mutations.
        val type = MutationDefinitions.mutationType
        // Read from the aliased object before the specific selections are fetched, following the
        // same order as the other mutations.
        DraftResponseSelections.draftResponseSelections
        // These selections cover changeTicketIssuanceMethod with its __typename and DraftResponse
        // fields, mirroring OPERATION_DOCUMENT.
        val selections = DraftResponseSelections.changeTicketIssuanceMethodSelections
        // The root must be named data to line up with the key the response adapter reads.
        return CompiledField.Builder(name = "data", type = type).selections(selections).build()
    }

    /**
     * Writes one input key into a JSON object that must already be open on the writer.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        // Checks the arguments and writes the variable name.
        writer.name("input")
        // The input adapter lays out the input's own fields as a nested JSON object under the
        // input key; obj(false) writes it field by field without buffering.
        ChangeTicketIssuanceMethodInput_InputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * Decodes the result with __typename stored beside the DraftResponse fields, because the
     * document selects __typename next to the fragment spread.
     */
    override fun adapter(): Adapter<Data> = ChangeTicketIssuanceMethodMutation_ResponseAdapter_Data.obj(false)

    /**
     * Represents the result of the changeTicketIssuanceMethod field.
     */
    data class ChangeTicketIssuanceMethod(val __typename: String, val draftResponse: DraftResponse)

    /**
     * Holds the first key/value pair in the JSON response (changeTicketIssuanceMethod).
     */
    data class Data(val changeTicketIssuanceMethod: ChangeTicketIssuanceMethod) : Mutation.Data

    companion object {
        /**
         * DraftResponse pulls in Draft, DraftState, DraftFile, DraftTicket and the other listed
         * fragments, and each of them must be present for the spreads to resolve. Connection
         * limits cap the payload: with files(first: 10), a draft with 12 files returns 10 file
         * edges, and each file returns at most 99 ticket edges, as does the event's types list.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation ChangeTicketIssuanceMethod(\$input: ChangeTicketIssuanceMethodInput!) { changeTicketIssuanceMethod(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
        /**
         * Identifies this exact text, so changing the document without this value leaves the two
         * out of step.
         */
        const val OPERATION_ID: String = "1be57080100d5b60608d7262f71cda02c8abdd7359588a5aa17689d6fc2bde62"
        /**
         * Must match the operation name inside OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "ChangeTicketIssuanceMethod"
    }
}
