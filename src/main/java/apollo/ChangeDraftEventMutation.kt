/*
 * Sends a ChangeDraftEventInput as a GraphQL mutation that changes which event a draft is attached
 * to, and returns the resulting draft as a DraftResponse fragment. Variables leave through
 * serializeVariables, the request carries the document text or the operation id, and the reply is
 * parsed by the response adapter into Data. rootField hands the matching selection tree to the
 * normalized cache. The document, the selections object and the adapter are independent, so a
 * field added to one must be added to the others.
 */
package apollo

import app.graphql.selections2.ChangeDraftEventSelections

import app.graphql.ChangeDraftEventInput
import app.graphql.MutationDefinitions

import com.apollographql.apollo.api.json.JsonWriter

import apollo.adapter.`ChangeDraftEventMutation_ResponseAdapter$Data`
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeDraftEventInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

/**
 * Equality and hashing come from input alone, since that is the only constructor property.
 */
data class ChangeDraftEventMutation(
    val input: ChangeDraftEventInput
) : Mutation<ChangeDraftEventMutation.Data> {
    /**
     * changeDraftEvent is null when the server cannot resolve the field; the cause then appears in
     * the response errors list.
     */
    data class Data(
        val changeDraftEvent: ChangeDraftEventPayload?
    ) : Mutation.Data

    /**
     * Pairs the returned __typename with the DraftResponse fragment fields, matching the root
     * selection of __typename followed by ...DraftResponse.
     */
    data class ChangeDraftEventPayload(
        val typename: String,
        val draftResponse: DraftResponse
    ) {
        /**
         * Prints under the operation name ChangeDraftEvent, not the class name
         * ChangeDraftEventPayload.
         */
        override fun toString(): String =
            "ChangeDraftEvent(__typename=$typename, draftResponse=$draftResponse)"
    }

    companion object {
        /**
         * Serves as the persisted-query identifier returned by id(), so it has to stay in step
         * with the text from document().
         */
        const val OPERATION_ID = "cdf1b0283dd1c1f48b169ca2c7775b1391c2758f9e7208ef424ca18735029d65"
        const val OPERATION_NAME = "ChangeDraftEvent"
    }

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME

    /**
     * The selection matches the description mutation, so both return the same DraftResponse shape.
     * Lists stop at their first arguments: event types at 99, files at 10, tickets per file at 99
     * and months at 1, so the 100th event type is never returned.
     */
    override fun document(): String =
        "mutation ChangeDraftEvent(\$input: ChangeDraftEventInput!) { changeDraftEvent(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"

    /**
     * Reads the response JSON into Data through the generated object adapter.
     */
    override fun adapter(): Adapter<Data> =
        `ChangeDraftEventMutation_ResponseAdapter$Data`.obj()

    /**
     * Roots the selection tree at data, typed as the mutation type, so the cache can normalize the
     * returned draft under the fields the server sent.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = MutationDefinitions.mutationType
        )
            .selections(selections = ChangeDraftEventSelections.changeDraftEventSelections)
            .build()

    /**
     * Emits just the input entry, relying on the caller to have opened and to later close the
     * surrounding variables object.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // Delegates to the generated input adapter, which writes ChangeDraftEventInput as a nested
    // object and converts custom scalars through customScalarAdapters.
    ChangeDraftEventInput_InputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
}
}
