/*
 * Defines the GraphQL mutation that sends one draft-file input and reads back a full draft
 * response, for the Apollo Kotlin runtime. serializeVariables writes the input under the name
 * input, document() supplies the operation together with every fragment it reaches, and adapter()
 * parses the reply into Data. The parsed addFileToDraft result keeps its __typename next to a
 * DraftResponse fragment object, so the draft, its errors and its warnings are read through that
 * fragment type rather than through nested classes here.
 */
package apollo

import app.graphql.AddDraftFileInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.AddFileToDraftSelections
import apollo.adapter.`AddFileToDraftMutation_ResponseAdapter$Data`
import apollo.fragment.DraftResponse
import apollo.type.adapter.AddDraftFileInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

data class AddFileToDraftMutation(
    val input: AddDraftFileInput
) : Mutation<AddFileToDraftMutation.Data> {

  companion object {
    /**
     * A unique identifier for the request operation.
     */
    const val OPERATION_ID: String =
        "71c5921ad2e68d4760b05e059894196c012dc9260f6abe4b5a7353cb2be6598f"

    /** The human-readable name of the operation. */
    const val OPERATION_NAME: String = "AddFileToDraft"
  }

  /**
   * Returns the fixed OPERATION_ID constant, the same for every instance whatever its input.
   */
  override fun id(): String {
    return OPERATION_ID
  }

  override fun name() = OPERATION_NAME

  /**
   * The text is the mutation followed by every fragment reachable from DraftResponse: it spreads
   * Draft and DraftError, Draft spreads Money, EventDateInfo, DraftFile, DraftState and others,
   * DraftFile spreads DraftTicket, and DraftState spreads DraftStateUnit, which spreads DraftError
   * and DraftWarning. A spread without its definition makes the document invalid, so adding or
   * dropping a spread means editing this list too. Each piece starts with two spaces so the joined
   * text stays separated, and the first: arguments cap list sizes, for example at most 10 files
   * and 99 tickets per file.
   */
  override fun document() =
      "mutation AddFileToDraft(\$input: AddDraftFileInput!) { addFileToDraft(input: \$input) { __typename ...DraftResponse } }" +
          "  fragment Money on Money { amount currency }" +
          "  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }" +
          "  fragment EventUploadWarning on EventUploadWarning { message position }" +
          "  fragment SeatingOptions on SeatingOptions { entrance row seat section }" +
          "  fragment BundledTickets on EventTypeBundledTickets { amount }" +
          "  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }" +
          "  fragment DraftBarcode on DraftBarcode { id type value formattedValue }" +
          "  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }" +
          "  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }" +
          "  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }" +
          "  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }" +
          "  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }" +
          "  fragment DraftError on DraftError { code field message actions { label url variant } }" +
          "  fragment DraftWarning on DraftWarning { code key message }" +
          "  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }" +
          "  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }" +
          "  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }" +
          "  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"

  /**
   * addFileToDraft is nullable, so callers must handle a reply in which this field is null.
   */
  data class Data(
    val addFileToDraft: AddFileToDraft?
  ) : Mutation.Data

  /**
   * __typename is requested beside the ...DraftResponse spread, and both values are read from the
   * same JSON object into this pair.
   */
  data class AddFileToDraft(
    val __typename: String,
    val draftResponse: DraftResponse
  )

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
      /**
       * Writes the single variable under the key the document declares; the false passed to obj
       * leaves the input adapter unbuffered, and withDefaultValues is ignored.
       */
      writer.name("input")
      AddDraftFileInput_InputAdapter.obj(false).toJson(writer,
          customScalarAdapters, input)
  }

  /**
   * Parses the reply into Data with the generated response adapter, again unbuffered.
   */
  override fun adapter(): Adapter<Data> = `AddFileToDraftMutation_ResponseAdapter$Data`.obj(false)

  /**
   * Describes the response as a field named data of the mutation root type, using the generated
   * addFileToDraft selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = MutationDefinitions.mutationType
  )
  .selections(selections = AddFileToDraftSelections.addFileToDraftSelections)
  .build()
}
