/*
 * Defines one GraphQL mutation that turns a draft private and gets back the whole draft. A caller
 * builds it with an input. Apollo reads id(), name() and document() for the request, calls
 * serializeVariables to write the input, and parses the reply into Data through adapter().
 * rootField() supplies the selection tree that a normalized cache uses to store the reply. The
 * document, the selections and the response adapter must all agree on the reply shape, so editing
 * one requires editing the rest.
 */
package apollo

import app.graphql.ChangeDraftToPrivateInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.DraftResponseSelections

import apollo.adapter.ChangeDraftToPrivateMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeDraftToPrivateInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ChangeDraftToPrivateMutation(val input: ChangeDraftToPrivateInput) : Mutation<ChangeDraftToPrivateMutation.Data> {
  
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send instead of the document text when the
   * server already knows the operation.
   */
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun name(): String = OPERATION_NAME
  
  /**
   * Adds just the "input" key and its value to the variables object that the caller has opened;
   * nothing else is written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.apply {
      // The name has to come first, because the JsonWriter pairs the next value with the last key
      // written.
      name("input")
      // Hands input to its input adapter together with customScalarAdapters, so any custom scalar
      // inside it is encoded as a JSON value.
      ChangeDraftToPrivateInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }
  }
  
  /**
   * Parses the reply's data object into Data, expecting the fields the document asks for.
   */
  override fun adapter(): Adapter<Data> = ChangeDraftToPrivateMutation_ResponseAdapter.Data.obj()
  
  /**
   * Creates the root "data" field on the mutation type with the prepared DraftResponse selections,
   * telling a normalized cache which fields to store.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationDefinitions.mutationType)
      .selections(DraftResponseSelections.changeDraftToPrivateSelections)
      .build()
  }
  
  
  /**
   * Holds the concrete GraphQL type name together with the DraftResponse fragment read from the
   * same object; equality and hashing are hand-written because this is a plain class.
   */
  class ChangeDraftToPrivateResult(
    val __typename: String,
    val draftResponse: DraftResponse,
  ) {
    
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChangeDraftToPrivateResult) return false
      if (__typename != other.__typename) return false
      if (draftResponse != other.draftResponse) return false
      return true
    }
    
    /**
     * Hashes exactly the fields equals compares, so equal results always hash the same; for
     * example, hashes 2 and 3 give 31 * 2 + 3 = 65, and large values overflow and wrap within Int.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + draftResponse.hashCode()
      return result
    }
    
    override fun toString(): String =
      "ChangeDraftToPrivate(__typename=$__typename, draftResponse=$draftResponse)" 
    
  }
  
  /**
   * changeDraftToPrivate is null when the reply carried null for that field, so callers check it
   * before using the draft.
   */
  data class Data(
    val changeDraftToPrivate: ChangeDraftToPrivateResult?,
  ) : Mutation.Data
  
  companion object {
    const val OPERATION_NAME: String = "ChangeDraftToPrivate"
    const val OPERATION_ID: String =
      "916cbdae714589e0b654ee8bdd0623a83a20c328c75f5c336454c59f200e2fdd"
    /**
     * Returned fresh from a getter on each access. The mutation spreads DraftResponse, which pulls
     * in all the fragments after it, and the first arguments limit each draft to 10 files and each
     * file to 99 tickets.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeDraftToPrivate(\$input: ChangeDraftToPrivateInput!) { changeDraftToPrivate(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
  }
}
