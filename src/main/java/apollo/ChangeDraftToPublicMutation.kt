/*
 * Describes the ChangeDraftToPublic GraphQL mutation for the Apollo Kotlin runtime.
 * serializeVariables writes the single input object as the $input variable, and the fixed document
 * text and id are what the runtime sends. adapter() parses the reply into Data, and rootField()
 * gives the runtime the field tree it expects under "data". The companion constants are shared by
 * every instance, so only input varies between calls.
 */
package apollo

import app.graphql.ChangeDraftToPublicInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.DraftPublishSelections
import apollo.adapter.ChangeDraftToPublicMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeDraftToPublicInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException

/**
 * Being a data class, two mutations with equal input are equal and have the same hash code.
 */
data class ChangeDraftToPublicMutation(
  val input: ChangeDraftToPublicInput
) : Mutation<ChangeDraftToPublicMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * A new field tree is built on each call. Its child selections come from DraftPublishSelections
   * rather than from OPERATION_DOCUMENT, so an edit to one is not picked up by the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
  ).selections(DraftPublishSelections.changeDraftToPublicSelections).build()

  /**
   * obj(buffered = false) wraps the field adapter so the Data object is read straight from the
   * JSON stream instead of being collected into a map first. A new wrapper is made on each call.
   */
  override fun adapter(): Adapter<Data> = ChangeDraftToPublicMutation_ResponseAdapter.Data.obj(
      buffered = false
  )

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // withDefaultValues is never consulted, so the input object is written under "input" on every call. A
    // failing writer surfaces here as IOException.
    writer.name("input")
    // The input adapter writes the input object as the JSON value for the "input" name written
    // just above. The name has to come first, or the writer would receive a value with no key.
    ChangeDraftToPublicInput_InputAdapter.obj(
        buffered = false
    ).toJson(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = input
    )
  }

  /**
   * changeDraftToPublic is null when the reply carries null for that field, so callers must check
   * it before reading the draft.
   */
  data class Data(
    val changeDraftToPublic: ChangeDraftToPublicResult?
  ) : Mutation.Data

  /**
   * __typename is the concrete type the server reported. draftResponse holds the fields picked by
   * the DraftResponse fragment, which the document spreads into changeDraftToPublic.
   */
  data class ChangeDraftToPublicResult(
    val __typename: String,
    val draftResponse: DraftResponse
  ) {
    // Printed under the name of the GraphQL field it holds.
    override fun toString(): String =
        "ChangeDraftToPublic(__typename=${__typename}, draftResponse=${draftResponse})"
  }

  companion object {
    /**
     * id() returns this fixed value unchanged, and nothing here computes it from the document
     * text.
     */
    const val OPERATION_ID = "c58c602c8982dc931d765584d4005a4c557a4fb689bdf10343615443f52df774"

    const val OPERATION_NAME = "ChangeDraftToPublic"

    /**
     * Holds the mutation followed by every fragment it spreads, directly or through other
     * fragments, and \$ stops Kotlin from treating $input as a string template. Lists are capped
     * by their first: arguments, so a draft with 12 files comes back with only its first 10, and
     * an event's months with at most 1. Months are selected only when ticketingStructure is a
     * MonthlyStructure; any other type returns just __typename.
     */
    private const val OPERATION_DOCUMENT =
        "mutation ChangeDraftToPublic(\$input: ChangeDraftToPublicInput!) { changeDraftToPublic(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
  }
}
