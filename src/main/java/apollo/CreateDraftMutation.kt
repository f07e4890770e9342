/*
 * Defines a GraphQL mutation with no variables that asks the server to create a draft and turns
 * the reply into Kotlin types. Because the class has no state, equality and hashing go by class
 * alone, so any two instances count as the same operation. The runtime sends the operation by its
 * name, id or document text, writes no variables, and decodes the reply through the response
 * adapter into Data, whose createDraft may be null. The created draft arrives as a DraftResponse
 * fragment, which nests the draft itself along with its errors and warnings.
 */
package apollo

import app.graphql.MutationDefinitions
import app.graphql.selections2.DraftSelections2
import apollo.adapter.CreateDraftMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

/**
 * Takes no constructor parameters because the operation declares no input.
 */
class CreateDraftMutation : Mutation<CreateDraftMutation.Data> {
  /**
   * Compares only the runtime class, since there are no fields to compare; an instance of a
   * subclass is not equal to this one.
   */
  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes the class, so all instances that are equal under equals share one hash code.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * obj() wraps the generated response adapter so that it reads one JSON object into Data.
   */
  public override fun adapter(): Adapter<Data> =
      CreateDraftMutation_ResponseAdapter.Data.obj()

  /**
   * Root of the response tree: a field named "data" of the mutation type whose child fields come
   * from DraftSelections2.
   */
  public override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = MutationDefinitions.mutationType
    )
    .selections(selections = DraftSelections2)
    .build()
  }

  /**
   * Writes nothing because the document declares no variables, so there are no values to send.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
  }

  /**
   * Mutation output data.
   */
  public data class Data(
    val createDraft: CreateDraftItem?,
  ) : Mutation.Data

  /**
   * Keeps __typename with the DraftResponse fragment, which holds the draft, its errors and its
   * warnings.
   */
  public data class CreateDraftItem(
    val `__typename`: String,
    val draftResponse: DraftResponse,
  ) {
    /**
     * Prints the label CreateDraft instead of the class name.
     */
    override fun toString(): String =
        "CreateDraft(__typename=${`__typename`}, draftResponse=$draftResponse)"
  }

  public companion object {
    /**
     * Fixed identifier returned by id(), which can be sent in place of the full document text.
     */
    public const val OPERATION_ID: String =
        "3aa0e688c9dbc17eb95b46c1aebb33d51f2235182f4918cd6a22c464afec758e"

    public const val OPERATION_NAME: String = "CreateDraft"

    /**
     * The string bundles every fragment reached from DraftResponse: Draft spreads Money,
     * EventDateInfo, DraftFile, DraftState and others, and DraftFile in turn spreads DraftTicket
     * and DraftFileError, so each spread needs its definition here. List sizes are capped in the
     * query itself, for example at most 10 files per draft, 99 tickets per file and 99 event
     * types, and the monthly ticketing structure asks for only the first month.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation CreateDraft { createDraft { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"
  }
}
