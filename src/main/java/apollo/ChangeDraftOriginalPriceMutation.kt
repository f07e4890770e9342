/*
 * Sends one GraphQL mutation that sets a draft's original ticket price, packaged for the Apollo
 * Kotlin runtime. The caller supplies an input object, and the runtime builds the request from the
 * document, name and id, with serializeVariables filling in the variables. On return, adapter
 * turns the data object into Data, and rootField gives the cache the matching selection tree. The
 * result is the full DraftResponse fragment, so the updated draft arrives along with validity
 * state and errors for each section. Nothing is shared except the immutable input and the
 * companion constants.
 */
package apollo

import app.graphql.ChangeDraftOriginalPriceInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeDraftOriginalPriceSelections

import apollo.adapter.`ChangeDraftOriginalPriceMutation_ResponseAdapter$Data`
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeDraftOriginalPriceInput_InputAdapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj


import com.apollographql.apollo.api.json.JsonWriter

/**
 * Equality and hashing follow the input value alone, and the type argument ties the decoded result
 * to Data.
 */
data class ChangeDraftOriginalPriceMutation(
  val input: ChangeDraftOriginalPriceInput
) : Mutation<ChangeDraftOriginalPriceMutation.Data> {
  /**
   * The text includes all nested fragments, such as Money and DraftState, because each spread
   * fragment must be defined in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * This id can stand in for the document text when persisted queries are used, so it must change
   * whenever the document changes.
   */
  override fun id(): String = OPERATION_ID

  override
  /**
   * The response adapter is wrapped by obj() so it reads one JSON object, the reply's data, into
   * Data.
   */
  fun adapter(): Adapter<Data> = `ChangeDraftOriginalPriceMutation_ResponseAdapter$Data`.obj()

  override
  /**
   * The cache uses this tree to normalize the reply, so the selections have to mirror the document
   * field for field.
   */
  fun rootField(): CompiledField = CompiledField.Builder("data", MutationDefinitions.mutationType).selections(ChangeDraftOriginalPriceSelections.changeDraftOriginalPriceSelections).build()

  override
  /**
   * Only the input key is written, and its value goes into an object the writer must already have
   * open, because name() writes a key alone.
   */
  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    writer.name("input")
    // The generated input adapter encodes the input object's fields, and it uses
    // customScalarAdapters for any custom scalars among them.
    ChangeDraftOriginalPriceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * The field is null if the server returns null for it, so callers must check it before they read
   * the draft.
   */
  data class Data(
    val changeDraftOriginalPrice: ChangeDraftOriginalPricePayload?
  ) : Mutation.Data

  /**
   * The payload pairs the concrete __typename with DraftResponse fragment data parsed from the
   * same JSON object.
   */
  data class ChangeDraftOriginalPricePayload(
    val __typename: String,
    val draftResponse: DraftResponse
  ) {
    /**
     * The override prints under the operation field's name, for example
     * ChangeDraftOriginalPrice(__typename=..., draftResponse=...).
     */
    override fun toString(): String =
        "ChangeDraftOriginalPrice(__typename=$__typename, draftResponse=$draftResponse)"
  }

  companion object {
    const val OPERATION_ID: String = "e466e4a800da2fecd81627d3d0c90cd0f1ba4739c8971bf3d30ca86a9adf2d0b"

    /**
     * A getter returns the string at each call. ${'$'} yields a literal dollar sign so the text
     * reads $input rather than interpolating the Kotlin property.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeDraftOriginalPrice(${'$'}input: ChangeDraftOriginalPriceInput!) { changeDraftOriginalPrice(input: ${'$'}input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"

    /**
     * This must equal the name after the mutation keyword in the document, because the server
     * picks the operation to run by this name.
     */
    const val OPERATION_NAME: String = "ChangeDraftOriginalPrice"
  }
}
