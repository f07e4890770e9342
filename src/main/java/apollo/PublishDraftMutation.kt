/*
 * Describes the PublishDraft GraphQL mutation for the Apollo client, sending one PublishDraftInput
 * variable and reading back a draft response. The query text from document() bundles the mutation
 * with every fragment it spreads, directly or through other fragments. rootField() links the
 * response to its compiled selections, and adapter() turns the JSON reply into Data, whose
 * PublishDraft keeps the reply's __typename and holds the DraftResponse fragment. Input goes out
 * through serializeVariables, which hands it to the input-object adapter under the input key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.PublishDraftInput
import app.graphql.selections2.PublishDraftSelections
import apollo.adapter.PublishDraftMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import apollo.type.adapter.PublishDraftInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("PropertyName")
data class PublishDraftMutation(
    val input: PublishDraftInput,
) : Mutation<PublishDraftMutation.Data> {
    companion object {
        const val OPERATION_ID = "b6cedb2eb5ca48df331608e0294993147043a90a025ba8bdde78d5fadb33c5c9"
        const val OPERATION_NAME = "PublishDraft"
    }

    override fun id() = OPERATION_ID
    override fun name() = OPERATION_NAME

    /**
     * Every fragment spread, including nested ones such as Money inside Draft or DraftTicket
     * inside DraftFile, needs its definition in this same string, so a fragment added to a
     * selection must also be appended here. The first: arguments cap each list; for example, a
     * draft with twelve files returns only ten file edges, and a file returns at most ninety-nine
     * ticket edges.
     */
    override fun document() = "mutation PublishDraft(\$input: PublishDraftInput!) { publishDraft(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"

    /**
     * The selections passed here have to match the fields named in document(), because they
     * describe the same response shape.
     */
    override fun rootField() = CompiledField("data", MutationDefinitions.mutationType, null, emptyList(), emptyList(), PublishDraftSelections.publishDraftSelections)

    /**
     * publishDraft is nullable, so a reply can carry Data with no draft result, and callers must
     * handle that case before reading draftResponse.
     */
    data class Data(
        val publishDraft: PublishDraft?
    ): Mutation.Data

    /**
     * The mutation's result is selected only through the DraftResponse fragment plus __typename,
     * so every draft, error and warning field is reached through draftResponse.
     */
    data class PublishDraft(
        val __typename: String,
        val draftResponse: DraftResponse
    )

    override fun adapter(): Adapter<Data> = PublishDraftMutation_ResponseAdapter.Data.obj(false)

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        /**
         * The whole PublishDraftInput object is written as the value of the input key, which must
         * match the $input variable declared in document().
         */
        PublishDraftInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }
}
