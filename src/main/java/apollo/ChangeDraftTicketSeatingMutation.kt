/*
 * Defines one GraphQL mutation that changes the seating of a draft ticket and gets back the whole
 * draft. A caller builds it with an input. The Apollo client then reads id(), name() and
 * document() to form the request, calls serializeVariables to write the input as JSON, and uses
 * adapter() to turn the reply into Data. rootField() gives the selection tree used when the reply
 * goes into a normalized cache. The query text, the selections and the response adapter all
 * describe the same reply shape, so changing one means matching the others.
 */
package apollo

import app.graphql.ChangeDraftTicketSeatingInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.DraftSeatingFields

import apollo.adapter.ChangeDraftTicketSeatingMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeDraftTicketSeatingInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class ChangeDraftTicketSeatingMutation(val input: ChangeDraftTicketSeatingInput) : Mutation<ChangeDraftTicketSeatingMutation.Data> {
  
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send in place of the full document when the
   * server already knows it.
   */
  override fun id(): String = OPERATION_ID
  
  override fun document(): String = OPERATION_DOCUMENT
  
  override fun name(): String = OPERATION_NAME
  
  /**
   * Writes only the "input" variable into the variables object that the caller has already opened,
   * adding one key and its value.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    writer.apply {
      // The key must be written before its value, or the JsonWriter has no name to attach the
      // input object to.
      name("input")
      // The input adapter turns input into a JSON object, passing customScalarAdapters on for any
      // custom scalar values inside it.
      ChangeDraftTicketSeatingInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }
  }
  
  /**
   * Reads the reply's data object into Data and expects exactly the fields the document selects.
   */
  override fun adapter(): Adapter<Data> = ChangeDraftTicketSeatingMutation_ResponseAdapter.Data.obj()
  
  /**
   * Builds the root "data" field on the mutation type with the prepared seating selections, so a
   * normalized cache can tell which fields the reply holds.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder("data", MutationDefinitions.mutationType)
      .selections(DraftSeatingFields.changeDraftTicketSeatingSelections)
      .build()
  }
  
  
  /**
   * Pairs the concrete GraphQL type name with the DraftResponse fragment read from the same
   * object; it is not a data class, so equality and hashing are written out below.
   */
  class ChangeDraftTicketSeatingResult(
    val __typename: String,
    val draftResponse: DraftResponse,
  ) {
    
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ChangeDraftTicketSeatingResult) return false
      if (__typename != other.__typename) return false
      if (draftResponse != other.draftResponse) return false
      return true
    }
    
    /**
     * Combines the same two fields that equals compares, so equal results hash alike; for example,
     * a type hash of 5 and a fragment hash of 7 give 31 * 5 + 7 = 162, and large values wrap round
     * in Int arithmetic.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + draftResponse.hashCode()
      return result
    }
    
    override fun toString(): String =
      "ChangeDraftTicketSeating(__typename=$__typename, draftResponse=$draftResponse)" 
    
  }
  
  /**
   * A null here means the reply held null for the field, so callers check it before reading the
   * draft.
   */
  data class Data(
    val changeDraftTicketSeating: ChangeDraftTicketSeatingResult?,
  ) : Mutation.Data
  
  companion object {
    const val OPERATION_NAME: String = "ChangeDraftTicketSeating"
    const val OPERATION_ID: String =
      "19cd4758b7543fce16c895da4806e2a6b3a91ee0fc1bbeef13a84cf0df9f67d5"
    /**
     * A getter, so the text is returned on each access rather than kept in a field. The mutation
     * spreads DraftResponse, which pulls in every fragment listed here, and the first arguments
     * cap the lists at 10 files per draft and 99 tickets per file.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeDraftTicketSeating(\$input: ChangeDraftTicketSeatingInput!) { changeDraftTicketSeating(input: \$input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
  }
}
