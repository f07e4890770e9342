package apollo

import app.graphql.QueryFields
import app.graphql.selections2.DraftSelections
import com.apollographql.apollo.api.json.JsonWriter
import apollo.adapter.GetDraftByIdQuery_ResponseAdapter_Data
import apollo.fragment.Draft
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.adapters.IDAdapters

@Suppress("ALL")
data class GetDraftByIdQuery(
  val id: ID,
) : Query<GetDraftByIdQuery.Data> {
  /**
   * Returns the same constant for every instance, since only the variables differ between
   * instances while the document does not.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The trailing "id" names the only variable this query declares, $id: ID!.
    writer.name("id")
    // The variable is declared non-null (ID!), which matches the non-null id property, so a value
    // is always written. It is encoded through IDAdapters, not as a plain string.
    IDAdapters.toJson(writer, customScalarAdapters, id)
  }

  /**
   * obj() turns the generated field-by-field parser into an adapter for the whole Data object that
   * responses are decoded into.
   */
  override fun adapter(): Adapter<Data> = GetDraftByIdQuery_ResponseAdapter_Data.obj()

  /**
   * The selections must mirror the node { __typename ...Draft } part of OPERATION_DOCUMENT. Apollo
   * reads and writes its normalized cache from this field tree, so letting the two drift makes
   * cached data disagree with what the server returned.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = QueryFields.type,
    )
      .selections(selections = DraftSelections.nodeSelections)
      .build()
  }

  /**
   * Holds the response's top-level data. node is null when the server resolves no node for the
   * given id, and callers have to handle that case.
   */
  data class Data(
    val node: Node?,
  ) : Query.Data {
    /**
     * A null node hashes to 0, which keeps hashCode consistent with equals: two Data objects with
     * null nodes are equal and hash alike.
     */
    override fun hashCode(): Int = node?.hashCode() ?: 0

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (node != other.node) return false

      return true
    }

    override fun toString(): String = "Data(node=$node)"
  }

  /**
   * typename is always filled because __typename is selected unconditionally. draft comes from the
   * ...Draft fragment, which applies only when the node's type is Draft, so a node of any other
   * type arrives with draft == null.
   */
  data class Node(
    val typename: String,
    val draft: Draft?,
  ) {
    /**
     * Same scheme as a generated data class: fold each property into the result with a factor of
     * 31, using 0 for null. For example, a typename whose hashCode() is 1 and a null draft give 31
     * * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
      var result = typename.hashCode()

      result = 31 * result + (draft?.hashCode() ?: 0)

      return result
    }

    /**
     * Two Nodes are equal only when both typename and draft match. A null draft equals only
     * another null draft.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Node) return false

      if (typename != other.typename) return false
      if (draft != other.draft) return false

      return true
    }

    /**
     * Labels the property as __typename, which is the GraphQL field it is read from.
     */
    override fun toString(): String = "Node(__typename=$typename, draft=$draft)"
  }

  /**
   * The document caps what one response can hold: files(first: 10) returns at most 10 files, each
   * with tickets(first: 99) of at most 99 tickets, and event types also stop at 99. Anything
   * beyond those counts is never fetched. Inside the document string, ${'$'} yields a literal
   * dollar sign so that $id reaches GraphQL as a variable instead of being read as a Kotlin
   * template for the id property.
   */
  companion object {
    /**
     * Identifies this exact document to the server by the value id() returns, so any edit to
     * OPERATION_DOCUMENT must come with a matching change here, or the two stop describing the
     * same operation.
     */
    const val OPERATION_ID: String = "8a0cc36a08049b7be4c41be2c50a9dfc2e6a0172957e0e7e98fd4b7e06a366e5"

    /**
     * Must equal the operation name declared in OPERATION_DOCUMENT ("query GetDraftById"), since
     * name() reports it alongside that document.
     */
    const val OPERATION_NAME: String = "GetDraftById"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * ```
     * query GetDraftById($id: ID!) {
     *   node(id: $id) {
     *     __typename
     *     ...Draft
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
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetDraftById(${'$'}id: ID!) { node(id: ${'$'}id) { __typename ...Draft } } " +
          " fragment Money on Money { amount currency } " +
          " fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone } " +
          " fragment EventUploadWarning on EventUploadWarning { message position } " +
          " fragment SeatingOptions on SeatingOptions { entrance row seat section } " +
          " fragment BundledTickets on EventTypeBundledTickets { amount } " +
          " fragment EventTypeUploadWarning on EventTypeUploadWarning { message position } " +
          " fragment DraftBarcode on DraftBarcode { id type value formattedValue } " +
          " fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat } " +
          " fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } } " +
          " fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes " +
          "{ __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors " +
          "{ __typename ...DraftTicketError } } " +
          " fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle } " +
          " fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors " +
          "{ __typename ...DraftFileError } } " +
          " fragment DraftError on DraftError { code field message actions { label url variant } } " +
          " fragment DraftWarning on DraftWarning { code key message } " +
          " fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } } " +
          " fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets " +
          "{ __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice " +
          "{ __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout " +
          "{ __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } } " +
          " fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice " +
          "{ __typename ...Money } originalTicketPriceSource description isDescriptionRequired " +
          "isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation " +
          "{ ticketProvider { tag } } location { name supportsAttachments city { name } } country " +
          "{ name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning " +
          "{ __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified " +
          "imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale " +
          "{ name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) " +
          "{ edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions " +
          "{ __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning " +
          "{ __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount " +
          "originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges " +
          "{ node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion " +
          "{ minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } " +
          "cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice " +
          "{ __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation " +
          "{ email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource " +
          "isPrivateListingAllowed }"
  }
}
