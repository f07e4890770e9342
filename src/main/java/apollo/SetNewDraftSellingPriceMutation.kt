package apollo

import app.graphql.MutationDefinitions
import app.graphql.SetNewDraftSellingPriceInput
import app.graphql.selections2.SetNewDraftSellingPriceSelections
import apollo.adapter.SetNewDraftSellingPriceMutation_ResponseAdapter
import apollo.fragment.DraftResponse
import apollo.type.adapter.SetNewDraftSellingPriceInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonWriter

/**
 * A mutation that can be sent to the API.
 *
 * GraphQL operation:
 * ```
 * mutation SetNewDraftSellingPrice($input: SetNewDraftSellingPriceInput!) {
 *   setNewDraftSellingPrice(input: $input) {
 *     __typename
 *     ...DraftResponse
 *   }
 * }
 * fragment Money on Money {
 *   amount
 *   currency
 * }
 * fragment EventDateInfo on Event {
 *   startDate
 *   endDate
 *   isStartTimeUnknown
 *   timeZone
 * }
 * fragment EventUploadWarning on EventUploadWarning {
 *   message
 *   position
 * }
 * fragment SeatingOptions on SeatingOptions {
 *   entrance
 *   row
 *   seat
 *   section
 * }
 * fragment BundledTickets on EventTypeBundledTickets {
 *   amount
 * }
 * fragment EventTypeUploadWarning on EventTypeUploadWarning {
 *   message
 *   position
 * }
 * fragment DraftBarcode on DraftBarcode {
 *   id
 *   type
 *   value
 *   formattedValue
 * }
 * fragment DraftTicketSeating on DraftTicketSeating {
 *   entrance
 *   section
 *   row
 *   seat
 * }
 * fragment DraftTicketError on DraftTicketError {
 *   type
 *   message
 *   suggestedEvent {
 *     id
 *     name
 *   }
 *   suggestedEventType {
 *     id
 *     title
 *     startDate
 *     endDate
 *   }
 * }
 * fragment DraftTicket on DraftTicket {
 *   id
 *   state
 *   thumbnailUrl
 *   fullUrl
 *   pageNumber
 *   ticketNumber
 *   number
 *   isForSale
 *   ticketType
 *   isValid
 *   attachedTo
 *   barcodes {
 *     __typename
 *     ...DraftBarcode
 *   }
 *   seating {
 *     __typename
 *     ...DraftTicketSeating
 *   }
 *   errors {
 *     __typename
 *     ...DraftTicketError
 *   }
 * }
 * fragment DraftFileError on DraftFileError {
 *   type
 *   message
 *   proposalEventId
 *   proposalEventTitle
 * }
 * fragment DraftFile on DraftFile {
 *   id
 *   name
 *   state
 *   source
 *   ticketsCount
 *   tickets(first: 99) {
 *     edges {
 *       node {
 *         __typename
 *         ...DraftTicket
 *       }
 *     }
 *   }
 *   errors {
 *     __typename
 *     ...DraftFileError
 *   }
 * }
 * fragment DraftError on DraftError {
 *   code
 *   field
 *   message
 *   actions {
 *     label
 *     url
 *     variant
 *   }
 * }
 * fragment DraftWarning on DraftWarning {
 *   code
 *   key
 *   message
 * }
 * fragment DraftStateUnit on DraftStateUnit {
 *   valid
 *   touched
 *   errors {
 *     __typename
 *     ...DraftError
 *   }
 *   warnings {
 *     __typename
 *     ...DraftWarning
 *   }
 * }
 * fragment DraftState on DraftState {
 *   valid
 *   readyToPublish
 *   event {
 *     __typename
 *     ...DraftStateUnit
 *   }
 *   tickets {
 *     __typename
 *     ...DraftStateUnit
 *   }
 *   originalPrice {
 *     __typename
 *     ...DraftStateUnit
 *   }
 *   sellingPrice {
 *     __typename
 *     ...DraftStateUnit
 *   }
 *   personalInformation {
 *     __typename
 *     ...DraftStateUnit
 *   }
 *   phoneNumber {
 *     __typename
 *     ...DraftStateUnit
 *   }
 *   payout {
 *     __typename
 *     ...DraftStateUnit
 *   }
 *   verification {
 *     __typename
 *     ...DraftStateUnit
 *   }
 *   ticketIssuanceMethod {
 *     __typename
 *     ...DraftStateUnit
 *   }
 * }
 * fragment Draft on Draft {
 *   id
 *   isPotentialRisk
 *   sellingPrice {
 *     __typename
 *     ...Money
 *   }
 *   originalTicketPrice {
 *     __typename
 *     ...Money
 *   }
 *   originalTicketPriceSource
 *   description
 *   isDescriptionRequired
 *   isAttachmentRequired
 *   knownBuyerEmail
 *   event {
 *     __typename
 *     id
 *     name
 *     sealedTicketingInformation {
 *       ticketProvider {
 *         tag
 *       }
 *     }
 *     location {
 *       name
 *       supportsAttachments
 *       city {
 *         name
 *       }
 *     }
 *     country {
 *       name
 *     }
 *     ...EventDateInfo
 *     types(first: 99) {
 *       edges {
 *         node {
 *           id
 *           maximumAllowedPrice {
 *             __typename
 *             ...Money
 *           }
 *         }
 *       }
 *     }
 *     uploadWarning {
 *       __typename
 *       ...EventUploadWarning
 *     }
 *     maximumPercentage
 *     category
 *     availableTicketsCount
 *     soldTicketsCount
 *     isVerified
 *     imageUrl
 *     hasOngoingEventType
 *     availableTicketIssuanceMethods
 *     organizerResale {
 *       name
 *       termsAndConditionsUrl
 *     }
 *     ticketingStructure {
 *       __typename
 *       ... on MonthlyStructure {
 *         months(first: 1) {
 *           edges {
 *             node {
 *               id
 *             }
 *           }
 *         }
 *       }
 *     }
 *   }
 *   eventType {
 *     id
 *     title
 *     startDate
 *     endDate
 *     seatingOptions {
 *       __typename
 *       ...SeatingOptions
 *     }
 *     bundledTickets {
 *       __typename
 *       ...BundledTickets
 *     }
 *     uploadWarning {
 *       __typename
 *       ...EventTypeUploadWarning
 *     }
 *     isRaffleEnabled
 *     isOngoing
 *     availableTicketsCount
 *     soldTicketsCount
 *     originalTicketPrice {
 *       __typename
 *       ...Money
 *     }
 *     evleZaCount
 *   }
 *   files(first: 10) {
 *     edges {
 *       node {
 *         __typename
 *         ...DraftFile
 *       }
 *     }
 *   }
 *   state {
 *     __typename
 *     ...DraftState
 *   }
 *   sellingPriceSuggestion {
 *     minimumSellingPrice {
 *       __typename
 *       ...Money
 *     }
 *     maximumSellingPrice {
 *       __typename
 *       ...Money
 *     }
 *     cheapestTicketAvailable {
 *       __typename
 *       ...Money
 *     }
 *     optimalSellingPrice {
 *       __typename
 *       ...Money
 *     }
 *     faceValueTicketPrice {
 *       __typename
 *       ...Money
 *     }
 *   }
 *   listing {
 *     id
 *     hash
 *   }
 *   dateRange {
 *     startDate
 *     endDate
 *   }
 *   ticketTransferInformation {
 *     email
 *   }
 *   forwardTicketsEmailAddress
 *   talriTroEmailAddress
 *   ticketIssuanceMethod
 *   eventSource
 *   isPrivateListingAllowed
 * }
 * fragment DraftResponse on DraftResponse {
 *   draft {
 *     __typename
 *     ...Draft
 *   }
 *   errors {
 *     __typename
 *     ...DraftError
 *   }
 *   warnings {
 *     message
 *   }
 * }
 * ```
 */
data class SetNewDraftSellingPriceMutation(
    val input: SetNewDraftSellingPriceInput,
) : Mutation<SetNewDraftSellingPriceMutation.Data> {
  /**
   * id(), document() and name() all read the companion constants, so every instance of this
   * mutation reports the same operation, whatever its input.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter decodes the response into Data. A field added to or dropped from the document
   * needs a matching change in the adapter and the data classes below.
   */
  override fun adapter(): Adapter<Data> = SetNewDraftSellingPriceMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The key must match the $input variable in the document. The input is non-null both there and
    // here, so it is always written.
    writer.name("input")
    SetNewDraftSellingPriceInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  /**
   * The root is named "data" and typed as the mutation root. These selections and
   * OPERATION_DOCUMENT describe the same response, so they have to list the same fields.
   */
  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = MutationDefinitions.mutationType).selections(SetNewDraftSellingPriceSelections.setNewDraftSellingPriceFields).build()

  /**
   * This field is nullable, because the server may return null for it, for example when it reports
   * an error on that field. Check it before reading draftResponse.
   */
  data class Data(
    val setNewDraftSellingPrice: SetNewDraftSellingPrice?,
  ) : Mutation.Data

  /**
   * __typename is requested ahead of ...DraftResponse, so it sits beside the fragment's data. The
   * fragment's data is kept as one nested object rather than being flattened into this class.
   */
  data class SetNewDraftSellingPrice(
    val __typename: String,
    val draftResponse: DraftResponse,
  )

  companion object {
    /**
     * ${'$'} keeps $input a GraphQL variable instead of a Kotlin template. Each fragment is
     * defined only once, although Money and DraftStateUnit are spread in many places. GraphQL
     * rejects duplicate fragment names and spreads of undefined fragments, so renaming or removing
     * any fragment here breaks the whole operation. The connection arguments cap the payload: at
     * most 10 files with at most 99 tickets each allows up to 10 × 99 = 990 tickets in one
     * response. Only the first month of a MonthlyStructure is fetched, and any other
     * ticketingStructure type returns just __typename.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation SetNewDraftSellingPrice(${'$'}input: SetNewDraftSellingPriceInput!) { setNewDraftSellingPrice(input: ${'$'}input) { __typename ...DraftResponse } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }  fragment DraftResponse on DraftResponse { draft { __typename ...Draft } errors { __typename ...DraftError } warnings { message } }"

    const val OPERATION_ID: String = "178c466c03c5bfdd1a6a8de30aa9a1cd976a5a05721cb3289418e76c643af3b0"

    /**
     * This must equal the operation name written in the document text, or the name reported and
     * the name sent will disagree.
     */
    const val OPERATION_NAME: String = "SetNewDraftSellingPrice"
  }
}
