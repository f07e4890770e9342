/*
 * Describes a GraphQL mutation with no variables that starts a checkout payment and asks for a
 * redirect URL, a hash and a list of errors that use the PaymentError fragment. The Apollo client
 * reads id(), document() and name() to send the request and then uses adapter() to turn the JSON
 * response into Data. rootField() gives the selection tree that the normalized cache walks. The
 * nested result classes compare by value, so equal responses compare equal.
 */
package apollo

import apollo.adapter.`StartCheckoutPaymentMutation_ResponseAdapter$Data`
import apollo.fragment.PaymentError
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.MutationDefinitions
import app.graphql.selections2.StartCheckoutPaymentSelections

class StartCheckoutPaymentMutation : Mutation<StartCheckoutPaymentMutation.Data> {
	data class Data(
		val startCheckoutPayment: StartCheckoutPaymentResult?,
	) : Mutation.Data

	/**
	 * Two results are equal only when all three nullable fields match, and a null field only
	 * matches null.
	 */
	class StartCheckoutPaymentResult(
		val redirectPaymentUrl: String?,
		val hash: String?,
		val errors: List<StartCheckoutPaymentError>?,
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is StartCheckoutPaymentResult) return false

			if (redirectPaymentUrl != other.redirectPaymentUrl) return false
			if (hash != other.hash) return false
			if (errors != other.errors) return false

			return true
		}

		/**
		 * A null field adds 0, and each step multiplies by 31 before adding the next field. For
		 * example, if only hash is set and its hashCode is h, the result is 31 * (31 * 0 + h) + 0
		 * = 31h, which keeps hashCode consistent with equals.
		 */
		override fun hashCode(): Int {
			var result = redirectPaymentUrl?.hashCode() ?: 0
			result = 31 * result + (hash?.hashCode() ?: 0)
			result = 31 * result + (errors?.hashCode() ?: 0)
			return result
		}

		override fun toString(): String {
			return "StartCheckoutPayment(redirectPaymentUrl=$redirectPaymentUrl, hash=$hash, errors=$errors)"
		}
	}

	/**
	 * Holds the __typename next to the parsed PaymentError fragment data, and both must match for
	 * two errors to be equal.
	 */
	class StartCheckoutPaymentError(
		val __typename: String,
		val paymentError: PaymentError,
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true

			if (other !is StartCheckoutPaymentError) return false

			if (__typename != other.__typename) return false
			if (paymentError != other.paymentError) return false

			return true
		}

		override fun hashCode(): Int {
			var result = __typename.hashCode()
			result = 31 * result + paymentError.hashCode()
			return result
		}

		override fun toString(): String {
			return "Error(__typename=$__typename, paymentError=$paymentError)"
		}
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	/**
	 * Nothing is written to the writer, and withDefaultValues has no effect.
	 */
	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
		// This operation has no variables.
	}

	override fun adapter(): Adapter<Data> {
		return `StartCheckoutPaymentMutation_ResponseAdapter$Data`.obj()
	}

	override fun rootField(): CompiledField {
		return CompiledField.Builder(
			name = "data",
			type = MutationDefinitions.mutationType,
		)
			.selections(selections = StartCheckoutPaymentSelections)
			.build()
	}

	/**
	 * The mutation has no state, so any two instances of exactly this class are equal, and
	 * hashCode depends on the class alone to match.
	 */
	override fun equals(other: Any?): Boolean {
		return other != null && other.javaClass == StartCheckoutPaymentMutation::class.java
	}

	override fun hashCode(): Int {
		return StartCheckoutPaymentMutation::class.hashCode()
	}

	companion object {
		const val OPERATION_ID: String = "e289f631206382fdabb57eeac7f492c393a9aba367372b3097424aeb4e21380f"
		/**
		 * A getter that builds the string on each access. The PaymentError fragment definition
		 * follows the operation because the operation spreads it.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation StartCheckoutPayment { startCheckoutPayment { redirectPaymentUrl hash errors { __typename ...PaymentError } } }  fragment PaymentError on PaymentError { code message }"
		const val OPERATION_NAME: String = "StartCheckoutPayment"
	}

}
