/*
 * Describes the RemoveDraftFile GraphQL mutation for the Apollo Kotlin runtime and returns the
 * full updated draft through the DraftResponse fragment. The constructor holds the input variable,
 * which serializeVariables writes under "input" to match the $input declared in document(). The
 * adapter from adapter() reads the reply into Data, and rootField() supplies the selections for
 * the mutation root type. The document text embeds every fragment that DraftResponse depends on,
 * so the draft, its files, tickets and validation state arrive in one reply.
 */
package apollo

import app.graphql.selections2.RemoveDraftFileSelections
import app.graphql.RemoveDraftFileInput
import app.graphql.MutationDefinitions
import apollo.adapter.`RemoveDraftFileMutation_ResponseAdapter$Data`
import apollo.fragment.DraftResponse
import apollo.type.adapter.RemoveDraftFileInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter
import java.io.IOException

data class RemoveDraftFileMutation(
    val input: RemoveDraftFileInput
) : Mutation<RemoveDraftFileMutation.Data> {

    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME

    /**
     * The response adapter and the nested data classes below must stay consistent: a field added
     * to document() is only surfaced if both the adapter and the classes carry it.
     */
    override fun adapter(): Adapter<Data> = `RemoveDraftFileMutation_ResponseAdapter$Data`.obj()

    /**
     * The root field is named "data" and typed as the mutation root, and the precompiled
     * selections give the field structure used to read the reply.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = MutationDefinitions.mutationType
    )
        .selections(selections = RemoveDraftFileSelections.removeDraftFileSelections)
        .build()

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Only the input object is written; the withDefaultValues flag is not consulted here.
        writer.name("input")
        RemoveDraftFileInput_InputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    /**
     * The text lists each fragment once after the operation, with __typename requested next to
     * each spread so the client can tell which type the object has. The connections are capped by
     * their first arguments: a draft returns at most 10 files, each file at most 99 tickets, event
     * types at most 99, and a monthly structure only its first month.
     */
    override fun document(): String = "mutation RemoveDraftFile(\$input: RemoveDraftFileInput!) { removeDraftFile(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"

    /**
     * removeDraftFile is nullable, so a response without the field yields a Data whose only
     * property is null.
     */
    data class Data(
        val removeDraftFile: RemoveDraftFile?
    ) : Mutation.Data

    /**
     * __typename holds the concrete type name from the reply, and draftResponse carries the fields
     * selected by the DraftResponse fragment, including the draft, its errors and its warning
     * messages.
     */
    data class RemoveDraftFile(
        val __typename: String,
        val draftResponse: DraftResponse
    )

    companion object {
        /**
         * id() returns this constant, and name() returns OPERATION_NAME, which must match the
         * operation name written in document().
         */
        const val OPERATION_ID = "3409e8015f2af266fce3ef4ec8f7c7bd0e6034ffc7e6b528169739b6d818de96"

        const val OPERATION_NAME = "RemoveDraftFile"
    }
}
