/*
 * Defines the PrepareDraftPublication GraphQL mutation. It sends one input value as the "input"
 * variable. The reply comes back as Data holding an optional payload made of a __typename and a
 * DraftResponse fragment. The query text includes every fragment that DraftResponse depends on, so
 * the full selection goes to the server as one string. serializeVariables writes the input through
 * its input adapter, and adapter() reads the reply. rootField points at the selection set from
 * PrepareDraftPublicationSelections. The companion object holds the document, name and id that
 * document(), name() and id() return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.MutationDefinitions
import app.graphql.PrepareDraftPublicationInput
import app.graphql.selections2.PrepareDraftPublicationSelections
import apollo.adapter.PrepareDraftPublicationMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import apollo.type.adapter.PrepareDraftPublicationInput_InputAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj

public data class PrepareDraftPublicationMutation(
  public val input: PrepareDraftPublicationInput
) : Mutation<PrepareDraftPublicationMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The object adapter is built with buffered set to false, so it reads fields straight from the
   * response stream.
   */
  public override fun adapter(): Adapter<Data> = PrepareDraftPublicationMutation_ResponseAdapter.Data.obj(
      false)

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Only the required input variable is written, under the key matching $input in the document.
    // withDefaultValues is not consulted.
    writer.name("input")
    PrepareDraftPublicationInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
  }

  /**
   * The root is "data" on the mutation type. Its selections come from
   * PrepareDraftPublicationSelections, which is separate from the query string sent over the wire.
   */
  public override fun rootField(): CompiledField = CompiledField(
          name = "data",
          type = MutationDefinitions.mutationType,
          alias = null,
          condition = emptyList(),
          arguments = emptyList(),
          selections = PrepareDraftPublicationSelections.prepareDraftPublicationSelections,
      )

  /**
   * The payload is nullable, so callers must handle a reply that carries no
   * prepareDraftPublication result.
   */
  public data class Data(
    public val prepareDraftPublication: PrepareDraftPublicationPayload?,
  ) : Mutation.Data

  /**
   * __typename is requested next to ...DraftResponse, so the concrete type arrives with the data.
   * draftResponse is non-null here and holds the fields that fragment selects, such as the draft,
   * its errors and its warnings.
   */
  public data class PrepareDraftPublicationPayload(
    public val __typename: String,
    public val draftResponse: DraftResponse,
  ) {
    /**
     * The custom toString names the object PrepareDraftPublication instead of the full class name.
     */
    override fun toString(): String =
        "PrepareDraftPublication(__typename=${__typename}, draftResponse=$draftResponse)"
  }

  public companion object {
    /**
     * Each fragment that the mutation reaches appears once after the operation. For example,
     * ...DraftResponse pulls in Draft and DraftError, Draft pulls in Money, DraftFile and
     * DraftState, DraftFile pulls in DraftTicket, and DraftState pulls in DraftStateUnit.
     * Connections are capped: first: 99 for event types and file tickets, first: 10 for files, and
     * first: 1 for months. Only that many edges come back, so a draft with twelve files returns
     * ten. This is a getter, so the long string is rebuilt on each access.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation PrepareDraftPublication(${'$'}input: PrepareDraftPublicationInput!) { prepareDraftPublication(input: ${'$'}input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"

    /**
     * Returned by name(), and must match the operation name in OPERATION_DOCUMENT.
     */
    public const val OPERATION_NAME: String = "PrepareDraftPublication"

    /**
     * Returned by id() as this operation's identifier.
     */
    public const val OPERATION_ID: String = "e6c234ea972da29ca8bf01be1f5ead9fb0900796a45ff40d98083a2fd73f38b0"
  }
}
