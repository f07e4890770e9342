/*
 * Defines a GraphQL mutation that changes a ticket draft's date range and returns the whole
 * updated draft in one reply. The caller supplies a ChangeDateRangeForDraftInput, which
 * serializeVariables writes as the $input variable through its generated input adapter. The
 * adapter from adapter() parses the response into Data. Its changeDateRangeForDraft holds a
 * __typename and a DraftResponse fragment object that carries the draft, its errors and its
 * warnings. document(), id(), name() and rootField() describe the same operation as text,
 * identifier and compiled selection, so they must stay in step.
 */
package apollo

import app.graphql.ChangeDateRangeForDraftInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.ChangeDateRangeSelections
import apollo.adapter.`ChangeDraftDateRangeMutation_ResponseAdapter$Data`
import apollo.fragment.DraftResponse
import apollo.type.adapter.ChangeDateRangeForDraftInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * Only the input object varies between calls, so equality of two mutations follows equality of
 * their inputs.
 */
data class ChangeDraftDateRangeMutation(val input: ChangeDateRangeForDraftInput):Mutation<ChangeDraftDateRangeMutation.Data>{

  companion object{
    /**
     * id() returns this value unchanged, and OPERATION_NAME matches name().
     */
    const val OPERATION_ID = "4ac9e96d65abea8cc427dae3edf51aea1374ee57da10f866202351d9b6011837"
    const val OPERATION_NAME= "ChangeDraftDateRange"
  }
   override fun adapter(): Adapter<ChangeDraftDateRangeMutation.Data> {
      // obj(false) turns the generated Data adapter into an object adapter that parses without
      // buffering the JSON first.
      return `ChangeDraftDateRangeMutation_ResponseAdapter$Data`.obj(false)
   }

   /**
    * The fragment chain, from Money up to DraftResponse, lets one reply refresh the draft's
    * prices, event, files, tickets and validation state. Lists are capped by their first:
    * arguments, for example 10 files per draft and 99 tickets per file. Every fragment named by a
    * spread must be defined here, because GraphQL validation rejects a document that spreads an
    * undefined fragment.
    */
   override fun document(): String="""mutation ChangeDraftDateRange(${'$'}input: ChangeDateRangeForDraftInput!) { changeDateRangeForDraft(input: ${'$'}input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"""

   override fun name(): String ="ChangeDraftDateRange"

   override fun id(): String = "4ac9e96d65abea8cc427dae3edf51aea1374ee57da10f866202351d9b6011837"

   /**
    * Selections come from ChangeDateRangeSelections and are rooted at the mutation type. They
    * mirror the fields requested in document().
    */
   override fun rootField(): CompiledField =
       CompiledField.Builder(name = "data", type = MutationDefinitions.mutationType)
           .selections(ChangeDateRangeSelections.changeDateRangeSelections)
           .build()

   /**
    * withDefaultValues is not used, and only the input entry is written into the variables object
    * that the caller opened.
    */
   override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
       withDefaultValues: Boolean) {
      writer.name("input")
      // name() must come first because JsonWriter expects a name before each value inside an
      // object. The input adapter then writes the nested input object's fields.
      ChangeDateRangeForDraftInput_InputAdapter.obj(false)
          .toJson(writer, customScalarAdapters, this.input)
   }

   /**
    * Here the payload is declared nullable, unlike the discovery mutation's, so callers must
    * handle a null changeDateRangeForDraft.
    */
   data class Data(
     val changeDateRangeForDraft: ChangeDateRangeForDraft?
   ):Mutation.Data

   /**
    * These mirror `{ __typename ...DraftResponse }`, so draft data is read through draftResponse
    * and is not flattened into this class.
    */
   data class ChangeDateRangeForDraft(
     val __typename: String,
     val draftResponse: DraftResponse
   )
 }
