/*
 * Describes the parameterless GraphQL query that fetches the viewer's active draft, with its
 * event, files, tickets, prices and validation state, for the Apollo Kotlin runtime. The runtime
 * sends the constant document or id and writes no variables. It then parses the reply through the
 * adapter into Data, Viewer and ActiveDraft, where the draft itself is held as the Draft fragment.
 * The class has no fields, so equals and hashCode treat every instance as the same operation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package apollo

import app.graphql.QueryFields
import app.graphql.selections2.ActiveDraftSelections
import apollo.adapter.GetActiveDraftQuery_ResponseAdapter
import apollo.fragment.Draft
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

public class GetActiveDraftQuery : Query<GetActiveDraftQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Any two GetActiveDraftQuery objects are equal because the class carries no state. This is
   * paired with a hashCode that is the same for all of them, so instances can serve as
   * interchangeable map keys.
   */
  public override fun equals(other: Any?): Boolean =
      other != null && this::class == other::class

  /**
   * Every instance returns the hash of the class object, which keeps hashCode consistent with
   * equals.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  /**
   * Empty because the document declares no variables, so withDefaultValues has nothing to add
   * either.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
  }

  /**
   * Parses the response into Data. The viewer and activeDraft levels are nullable, but once
   * activeDraft is present its draft is not.
   */
  public override fun adapter(): Adapter<Data> = GetActiveDraftQuery_ResponseAdapter.Data.obj(false)

  /**
   * The root field "data" on the query type takes its subselections from
   * ActiveDraftSelections.activeDraftSelectionsV2. Those selections and OPERATION_DOCUMENT must
   * describe the same fields, so a change to one needs a matching change to the other.
   */
  public override fun rootField(): CompiledField =
      CompiledField(
    "data",
    QueryFields.type,
    null,
    emptyList(),
    emptyList(),
    ActiveDraftSelections.activeDraftSelectionsV2,
    )
  public companion object {
    // Returned by id() as the identifier of this exact document. Keep it in step with
    // OPERATION_DOCUMENT whenever the document text changes.
    public const val OPERATION_ID: String =
        "82f1c36a02afbccd1ae27a1eaa11e156afbe9c23cdd55751d7ad71ec915fef28"

    public const val OPERATION_NAME: String = "GetActiveDraft"

    // The Draft fragment is spread on activeDraft, and every fragment it reaches, such as Money,
    // DraftFile, DraftTicket and DraftState, is appended so the server can resolve each spread.
    // Connection fields cap their size: files(first: 10) with tickets(first: 99) in each file
    // allows at most 10 × 99 = 990 tickets in one response. Event types are capped at 99 and
    // monthly structures at one month.
    public const val OPERATION_DOCUMENT: String =
        "query GetActiveDraft { viewer { activeDraft { __typename ...Draft } } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }"
  }

  public data class Data(
    public val viewer: Viewer?
  ) : Query.Data

  /**
   * activeDraft is nullable, so callers must handle a viewer that has no active draft.
   */
  public data class Viewer(
    public val activeDraft: ActiveDraft?
  )

  /**
   * __typename and the Draft fragment fields are read from the same activeDraft object, so draft
   * is non-null whenever ActiveDraft exists.
   */
  public data class ActiveDraft(
    public val __typename: String,
    public val draft: Draft
  )
}
