/*
 * Defines the RemoveActiveDraft GraphQL mutation, which takes no variables and reads back a single
 * DraftResponse. The request side writes nothing, because the document declares no variables,
 * while adapter() decodes the reply into Data and then RemoveActiveDraft. The response is mostly a
 * deep Draft tree built from many named fragments that are all packed into OPERATION_DOCUMENT.
 * rootField repeats the same root "data" field pattern used by the other mutations, taking its
 * selections from RemoveActiveDraftSelections.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.selections2.RemoveActiveDraftSelections
import apollo.adapter.RemoveActiveDraftMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * The class has no properties, so equals and hashCode are written by hand to make every instance
 * interchangeable.
 */
class RemoveActiveDraftMutation : Mutation<RemoveActiveDraftMutation.Data> {
  /**
   * Equality depends only on the runtime class, so any two RemoveActiveDraftMutation objects are
   * equal, while null and other types are not.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * This stays consistent with equals because every instance returns the hash of the same class
   * object.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RemoveActiveDraftMutation_ResponseAdapter.Data.obj(false)

  /**
   * This builds the same root "data" field as the other mutations, with no alias, conditions or
   * arguments, and takes its children from removeActiveDraftSelections.
   */
  override fun rootField(): CompiledField {
    val variable = MutationDefinitions.usernameVariable
    val mutationType = MutationDefinitions.mutationType
    val draftResponseSelections = RemoveActiveDraftSelections.draftResponseSelections
    val removeActiveDraftSelections = RemoveActiveDraftSelections.removeActiveDraftSelections
    val noArguments = emptyList<Nothing>()
    val noConditions = emptyList<Nothing>()
    val selections = removeActiveDraftSelections
    return CompiledField("data", mutationType, null, noConditions, noArguments, selections)
  }

  /**
   * The body is empty because the operation declares no variables; adding one to the document
   * would require writing it here under the same name.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * The result is nullable, so callers must handle a missing removeActiveDraft value.
   */
  data class Data(
    val removeActiveDraft: RemoveActiveDraft?,
  ) : Mutation.Data

  /**
   * The DraftResponse fragment carries the draft, its errors and warnings, and __typename sits
   * beside it for fragment matching.
   */
  data class RemoveActiveDraft(
    val __typename: String,
    val draftResponse: DraftResponse,
  )

  companion object {
    /**
     * Fixed identifier bound to the exact text below; change both together.
     */
    const val OPERATION_ID: String =
        "b3753528b6cb38e1ee2dda3cc1e0914f5d397c309d963302cc45c9dedfb4f636"

    /**
     * GraphQL requires every spread fragment to be defined in the same document, and unused
     * definitions are invalid, so the list runs from Money up to DraftResponse. Draft spreads
     * EventDateInfo, Money, DraftFile and DraftState; DraftFile spreads DraftTicket, which in turn
     * spreads DraftBarcode, DraftTicketSeating and DraftTicketError. Connection sizes are capped
     * in the text: event types and file tickets at first: 99, files at first: 10, and monthly
     * structure months at first: 1. A draft with more than 10 files therefore returns only its
     * first 10.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation RemoveActiveDraft { removeActiveDraft { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"

    /**
     * This name must match the operation name in OPERATION_DOCUMENT, RemoveActiveDraft.
     */
    const val OPERATION_NAME: String = "RemoveActiveDraft"
  }
}
