/*
 * Sends a GraphQL mutation that changes whether draft tickets are for sale and reads the resulting
 * draft back as a DraftResponse fragment. The Apollo runtime takes the id, name and document from
 * this class and writes the one input variable via serializeVariables. It then decodes the reply
 * through the adapter from adapter() into Data, whose single nullable field pairs the reported
 * __typename with the fragment. rootField() exposes the same selections as a compiled tree.
 * Instances are immutable and hold only their input.
 */
package apollo

import app.graphql.ChangeDraftTicketForSaleInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeDraftTicketSelections

import apollo.adapter.ChangeDraftTicketForSaleMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeDraftTicketForSaleInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

/**
 * Equality and hashing come from the data class over input alone, so two mutations built from
 * equal inputs are equal.
 */
data class ChangeDraftTicketForSaleMutation(
    val input: ChangeDraftTicketForSaleInput,
) : Mutation<ChangeDraftTicketForSaleMutation.Data> {
    /**
     * The id is the companion constant and is the same for every input.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Returns the complete query text: the mutation followed by all fragments it spreads, down to
     * Money, EventDateInfo and the draft file and ticket fragments.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Creates a fresh CompiledField per call, named data and typed as the schema's mutation type,
     * carrying the generated ticket selections. Those selections must match the fields written in
     * OPERATION_DOCUMENT.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = MutationDefinitions.mutationType)
            .selections(ChangeDraftTicketSelections.changeDraftTicketFields)
            .build()

    /**
     * Wraps the generated Data adapter through obj with buffering off. A new wrapper is returned
     * each time.
     */
    override fun adapter(): Adapter<Data> =
        ChangeDraftTicketForSaleMutation_ResponseAdapter.Data.obj(false)

    /**
     * Emits just the input pair and opens no object of its own, so the caller must have begun the
     * variables object on writer beforehand. customScalarAdapters reaches the input adapter so
     * custom scalars nested in the input encode correctly.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // JsonWriter binds a name to the next value written, so the input name must come first.
        writer.name("input")
        ChangeDraftTicketForSaleInput_InputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * changeDraftTicketForSale is null when the response holds null for that field. Callers must
     * handle that case before reading the draft.
     */
    data class Data(
        val changeDraftTicketForSale: TicketForSaleChangeResult?,
    ) : Mutation.Data

    /**
     * typename is the __typename the server sent for the returned object, and draftResponse is the
     * DraftResponse fragment read from the same object.
     */
    data class TicketForSaleChangeResult(
        val typename: String,
        val draftResponse: DraftResponse,
    ) {
        /**
         * Prints as ChangeDraftTicketForSale(__typename=..., draftResponse=...) instead of the
         * class name. The generated equals and hashCode are unaffected and still use both
         * properties.
         */
        override fun toString(): String =
            "ChangeDraftTicketForSale(__typename=$typename, draftResponse=$draftResponse)"
    }

    companion object {
        const val OPERATION_ID = "f9bce9edac404579efdd5c57da1d64592b56139e6fd51cb94b3d962540e30b33"

        const val OPERATION_NAME = "ChangeDraftTicketForSale"

        /**
         * Each read returns the same single literal. Escaped dollar signs keep $input as a GraphQL
         * variable rather than a Kotlin template. The query asks for no more than the first 10
         * files, 99 tickets per file, 99 event types and one month of a monthly ticketing
         * structure.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ChangeDraftTicketForSale(\$input: ChangeDraftTicketForSaleInput!) { changeDraftTicketForSale(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
    }
}
