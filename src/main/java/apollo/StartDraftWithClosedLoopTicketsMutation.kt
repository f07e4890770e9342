/*
 * Describes a GraphQL mutation that starts a ticket draft from one required input object and reads
 * back either a Draft or a list of error messages. serializeVariables writes that input under the
 * name "input", which the document refers to as its variable. The response passes through
 * adapter() into Data, then SealedTicketingData, then StartDraftWithSealedTickets, whose draft and
 * errors are both nullable. The document carries the Draft fragment together with every fragment
 * it depends on, so the server gets the full selection in one string.
 */
package apollo

import apollo.adapter.`StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Data`
import apollo.fragment.Draft
import apollo.type.adapter.StartDraftWithSealedTicketsInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.MutationDefinitions
import app.graphql.StartDraftWithSealedTicketsInput
import java.io.IOException
import app.graphql.selections2.DraftSelections3

/**
 * Because this is a data class, equals and hashCode come from input. Two mutations with equal
 * inputs are therefore equal, unlike the variable-free mutation class.
 */
data class StartDraftWithClosedLoopTicketsMutation(
	val input: StartDraftWithSealedTicketsInput,
) : Mutation<StartDraftWithClosedLoopTicketsMutation.Data> {
	data class Data(
		val sealedTicketing: SealedTicketingData?,
	) : Mutation.Data

	/**
	 * Data.sealedTicketing may be null, but once present it always holds a non-null
	 * startDraftWithSealedTickets.
	 */
	class SealedTicketingData(
		val startDraftWithSealedTickets: StartDraftWithSealedTickets,
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is SealedTicketingData) return false

			if (startDraftWithSealedTickets != other.startDraftWithSealedTickets) return false

			return true
		}

		override fun hashCode(): Int {
			return startDraftWithSealedTickets.hashCode()
		}

		override fun toString(): String {
			return "SealedTicketing(startDraftWithSealedTickets=$startDraftWithSealedTickets)"
		}
	}

	/**
	 * The types allow draft and errors to be null at the same time or set at the same time, so
	 * callers must check each one separately.
	 */
	class StartDraftWithSealedTickets(
		val draft: DraftEntry?,
		val errors: List<ErrorMessage>?,
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is StartDraftWithSealedTickets) return false

			if (draft != other.draft) return false
			if (errors != other.errors) return false

			return true
		}

		/**
		 * A null draft adds 0. For example, if draft is null and errors has hashCode e, the result
		 * is 31 * 0 + e = e.
		 */
		override fun hashCode(): Int {
			var result = draft?.hashCode() ?: 0
			result = 31 * result + (errors?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "StartDraftWithSealedTickets(draft=$draft, errors=$errors)"
		}
	}

	/**
	 * Carries only message, matching the errors { message } selection. toString labels it "Error".
	 */
	class ErrorMessage(
		val message: String,
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is ErrorMessage) return false

			if (message != other.message) return false

			return true
		}

		override fun hashCode(): Int {
			return message.hashCode()
		}

		override fun toString(): String {
			return "Error(message=$message)"
		}
	}

	/**
	 * Pairs the __typename with the parsed Draft fragment, and both take part in equality and
	 * hashing.
	 */
	class DraftEntry(
		val __typename: String,
		val draft: Draft,
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is DraftEntry) return false

			if (__typename != other.__typename) return false
			if (draft != other.draft) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + draft.hashCode()
			return result
		}

		override fun toString(): String {
			return "Draft(__typename=$__typename, draft=$draft)"
		}
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	/**
	 * Any IOException from the JsonWriter goes up to the caller.
	 */
	@Throws(IOException::class)
	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
		// The name has to be written before its value. "input" must match the $input variable
		// declared in OPERATION_DOCUMENT.
		writer.name("input")
		// Writes the fields of input as a JSON object, passing customScalarAdapters on for any
		// custom scalars inside it.
		StartDraftWithSealedTicketsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, input)
	}

	override fun adapter(): Adapter<Data> {
		return `StartDraftWithClosedLoopTicketsMutation_ResponseAdapter$Data`.obj()
	}

	/**
	 * The selections come from sealedTicketingSelections, which sit under the mutation root named
	 * "data".
	 */
	override fun rootField(): CompiledField {
		return CompiledField.Builder(
			name = "data",
			type = MutationDefinitions.mutationType,
		)
			.selections(selections = DraftSelections3.sealedTicketingSelections)
			.build()
	}

	companion object {
		const val OPERATION_ID: String = "e7f6219ef9ee1ee8c3ce3061809de25359f9434db42f14d09796a184f23e3bda"
		/**
		 * ${'$'} puts a literal dollar sign into the string, so $input reaches the server as a
		 * GraphQL variable and is not read as a Kotlin template. The paginated fields ask for at
		 * most 10 files, 99 tickets per file, 99 event types and 1 month, so larger lists come
		 * back cut short.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation StartDraftWithClosedLoopTickets(${'$'}input: StartDraftWithSealedTicketsInput!) { sealedTicketing { startDraftWithSealedTickets(input: ${'$'}input) { draft { __typename ...Draft } errors { message } } } }  fragment Money on Money { amount currency }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment EventUploadWarning on EventUploadWarning { message position }  fragment SeatingOptions on SeatingOptions { entrance row seat section }  fragment BundledTickets on EventTypeBundledTickets { amount }  fragment EventTypeUploadWarning on EventTypeUploadWarning { message position }  fragment DraftBarcode on DraftBarcode { id type value formattedValue }  fragment DraftTicketSeating on DraftTicketSeating { entrance section row seat }  fragment DraftTicketError on DraftTicketError { type message suggestedEvent { id name } suggestedEventType { id title startDate endDate } }  fragment DraftTicket on DraftTicket { id state thumbnailUrl fullUrl pageNumber ticketNumber number isForSale ticketType isValid attachedTo barcodes { __typename ...DraftBarcode } seating { __typename ...DraftTicketSeating } errors { __typename ...DraftTicketError } }  fragment DraftFileError on DraftFileError { type message proposalEventId proposalEventTitle }  fragment DraftFile on DraftFile { id name state source ticketsCount tickets(first: 99) { edges { node { __typename ...DraftTicket } } } errors { __typename ...DraftFileError } }  fragment DraftError on DraftError { code field message actions { label url variant } }  fragment DraftWarning on DraftWarning { code key message }  fragment DraftStateUnit on DraftStateUnit { valid touched errors { __typename ...DraftError } warnings { __typename ...DraftWarning } }  fragment DraftState on DraftState { valid readyToPublish event { __typename ...DraftStateUnit } tickets { __typename ...DraftStateUnit } originalPrice { __typename ...DraftStateUnit } sellingPrice { __typename ...DraftStateUnit } personalInformation { __typename ...DraftStateUnit } phoneNumber { __typename ...DraftStateUnit } payout { __typename ...DraftStateUnit } verification { __typename ...DraftStateUnit } ticketIssuanceMethod { __typename ...DraftStateUnit } }  fragment Draft on Draft { id isPotentialRisk sellingPrice { __typename ...Money } originalTicketPrice { __typename ...Money } originalTicketPriceSource description isDescriptionRequired isAttachmentRequired knownBuyerEmail event { __typename id name sealedTicketingInformation { ticketProvider { tag } } location { name supportsAttachments city { name } } country { name } ...EventDateInfo types(first: 99) { edges { node { id maximumAllowedPrice { __typename ...Money } } } } uploadWarning { __typename ...EventUploadWarning } maximumPercentage category availableTicketsCount soldTicketsCount isVerified imageUrl hasOngoingEventType availableTicketIssuanceMethods organizerResale { name termsAndConditionsUrl } ticketingStructure { __typename ... on MonthlyStructure { months(first: 1) { edges { node { id } } } } } } eventType { id title startDate endDate seatingOptions { __typename ...SeatingOptions } bundledTickets { __typename ...BundledTickets } uploadWarning { __typename ...EventTypeUploadWarning } isRaffleEnabled isOngoing availableTicketsCount soldTicketsCount originalTicketPrice { __typename ...Money } evleZaCount } files(first: 10) { edges { node { __typename ...DraftFile } } } state { __typename ...DraftState } sellingPriceSuggestion { minimumSellingPrice { __typename ...Money } maximumSellingPrice { __typename ...Money } cheapestTicketAvailable { __typename ...Money } optimalSellingPrice { __typename ...Money } faceValueTicketPrice { __typename ...Money } } listing { id hash } dateRange { startDate endDate } ticketTransferInformation { email } forwardTicketsEmailAddress talriTroEmailAddress ticketIssuanceMethod eventSource isPrivateListingAllowed }"
		const val OPERATION_NAME: String = "StartDraftWithClosedLoopTickets"
	}

}
