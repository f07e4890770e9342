/*
 * Sends a GraphQL mutation that changes the selling price of a draft and reads the draft back as a
 * DraftResponse fragment. The Apollo runtime asks the class for its id, name and query text,
 * writes the single input variable through serializeVariables, then parses the reply with the
 * adapter from adapter() into Data. Data has one nullable field that wraps the reported __typename
 * and the fragment. rootField() gives the same selection tree in compiled form. No member is
 * mutable, so each instance only carries the input it was built with.
 */
package apollo

import app.graphql.ChangeDraftSellingPriceInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeDraftSellingPriceSelections

import apollo.adapter.ChangeDraftSellingPriceMutation_ResponseAdapter;
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeDraftSellingPriceInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

import com.apollographql.apollo.api.json.JsonWriter

/**
 * Two instances built from equal inputs compare equal and share a hash code, because equality
 * comes from the data class over input alone.
 */
data class ChangeDraftSellingPriceMutation(
    val input: ChangeDraftSellingPriceInput,
) : Mutation<ChangeDraftSellingPriceMutation.Data> {
    /**
     * Returns the fixed id from the companion object, which does not vary with input.
     */
    override fun id(): String = OPERATION_ID

    /**
     * The text carries the mutation plus every fragment it spreads, from Money up to
     * DraftResponse, so it forms a complete GraphQL document on its own.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Builds a new CompiledField on each call, rooted at the schema's mutation type under the name
     * data, with the generated selections for this mutation. Those selections must stay in step
     * with the fields listed in OPERATION_DOCUMENT, or parsed and compiled views of the response
     * will differ.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(name = "data", type = MutationDefinitions.mutationType)
            .selections(ChangeDraftSellingPriceSelections.changeDraftSellingPriceFields)
            .build()

    /**
     * Wraps the generated Data adapter through obj with buffering turned off, creating a new
     * wrapper on each call.
     */
    override fun adapter(): Adapter<Data> =
        ChangeDraftSellingPriceMutation_ResponseAdapter.Data.obj(false)

    /**
     * Writes only the input name/value pair. No beginObject or endObject is called here, so the
     * caller must already have opened the variables object on writer. customScalarAdapters is
     * passed down so any custom scalars inside the input are encoded by the registered adapters.
     */
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The name must be written before the value, because JsonWriter pairs each name with the
        // next value it receives.
        writer.name("input")
        ChangeDraftSellingPriceInput_InputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * changeDraftSellingPrice is null whenever the response carries null for that field, so
     * callers must check it before reaching the draft.
     */
    data class Data(
        val changeDraftSellingPrice: SellingPriceChangeResult?,
    ) : Mutation.Data

    /**
     * typename holds the __typename reported for the returned object, and draftResponse holds the
     * DraftResponse fragment read from that same object.
     */
    data class SellingPriceChangeResult(
        val typename: String,
        val draftResponse: DraftResponse,
    ) {
        /**
         * Replaces the data class text, so a printed value reads as
         * ChangeDraftSellingPrice(__typename=..., draftResponse=...) rather than naming this
         * class. equals and hashCode still cover both properties.
         */
        override fun toString(): String =
            "ChangeDraftSellingPrice(__typename=$typename, draftResponse=$draftResponse)"
    }

    companion object {
        const val OPERATION_ID = "6f3b566767829f83365c8894816aa69e16a9d42fab9ce7cb9cbf4a8c80b4557c"

        const val OPERATION_NAME = "ChangeDraftSellingPrice"

        /**
         * A getter over one string literal, so every read yields the same text. The dollar signs
         * are escaped so that Kotlin keeps $input as a GraphQL variable instead of interpolating
         * it. Connection arguments cap what is asked for: the first 10 files, 99 tickets per file,
         * 99 event types and one month of a monthly structure.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation ChangeDraftSellingPrice(\$input: ChangeDraftSellingPriceInput!) { changeDraftSellingPrice(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
    }
}
