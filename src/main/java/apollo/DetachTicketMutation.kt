/*
 * Describes the GraphQL mutation that detaches a ticket and answers with a draft, exposing its id,
 * name, query text, response adapter and root selections through the Apollo Mutation interface.
 * The client serializes the one input object through DetachTicketInput_InputAdapter, sends the
 * query text or its id, and then reads the reply into Data with adapter(). Data holds only
 * detachTicket, whose payload is the DraftResponse fragment. The long tail of the query text
 * defines the fragments that DraftResponse pulls in, from Draft down to Money and DraftError.
 */
package apollo

import apollo.adapter.`DetachTicketMutation_ResponseAdapter$Data`
import apollo.fragment.DraftResponse
import apollo.type.adapter.DetachTicketInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import java.io.IOException
import app.graphql.selections2.DetachTicketSelections
import app.graphql.DetachTicketInput
import app.graphql.MutationDefinitions

/**
 * Detaches a ticket and returns the resulting draft.
 */
data class DetachTicketMutation(
        val input: DetachTicketInput
) : Mutation<DetachTicketMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID hash. Two DetachTicketMutation values that differ only in input
   * share the same id and name.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The reply is parsed by the Data response adapter wrapped with obj(). Its field reads rely on
   * the selections spelled out in OPERATION_DOCUMENT.
   */
  override fun adapter(): Adapter<Data> = `DetachTicketMutation_ResponseAdapter$Data`.obj()

  /**
   * Builds a new root CompiledField on each call. It is named data, typed as the mutation type,
   * and given the detachTicket selections that mirror the query text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
      ).selections(DetachTicketSelections.detachTicketSelections).build()

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The input is written under the key input to match the $input: DetachTicketInput! declaration
    // in the query text. Without this key the required variable would stay unset.
    writer.name("input")
    // obj() makes the input adapter emit the DetachTicketInput as a nested JSON object rather than
    // a scalar.
    DetachTicketInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * detachTicket is non-null, so a successful parse always yields a DetachTicket. Problems with
   * the draft arrive inside the DraftResponse errors and warnings, not as a null field.
   */
  data class Data(
      val detachTicket: DetachTicket
  ) : Mutation.Data

  /**
   * __typename is kept beside the fragment because the query text selects it together with
   * ...DraftResponse. draftResponse carries that fragment's draft, errors and warnings.
   */
  data class DetachTicket(
      val __typename: String,
      val draftResponse: DraftResponse
  )

  companion object {
    const val OPERATION_ID: String =
        "f1b5e0f4ccc6220f5104335ce3a0e534fcec7402a6456c082e1c32571f940087"

    /**
     * Must equal the name that follows the word mutation in the query text, DetachTicket.
     */
    const val OPERATION_NAME: String = "DetachTicket"

    /**
     * The text is a getter, not a const. ${'$'} emits a literal dollar sign, so ${'$'}input reads
     * as $input. Arguments such as files(first: 10) and tickets(first: 99) cap the reply at ten
     * files per draft and ninety-nine tickets per file.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DetachTicket(${'$'}input: DetachTicketInput!) { detachTicket(input: ${'$'}input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
  }
}
