/*
 * Asks whether the current viewer has agreed to the latest terms and privacy policy, with no
 * variables. The response is parsed into Data, whose viewer may be null, and rootField() uses the
 * terms selections on the query root. Because the query has no state, its instances compare by
 * class alone.
 */
package apollo

import apollo.adapter.`GetTermsAgreedQuery_ResponseAdapter$Data`
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.graphql.QueryFields
import app.graphql.selections2.TermsAgreementSelections

/**
 * This is a plain class with hand-written equals and hashCode, since there are no properties to
 * compare.
 */
class GetTermsAgreedQuery : Query<GetTermsAgreedQuery.Data> {
	
	data class Data(
		val viewer: Viewer?,
	) : Query.Data
	
	data class Viewer(
		val hasAgreedToLatestTermsAndPrivacyPolicy: Boolean,
	)
	
	override fun id(): String = OPERATION_ID
	
	override fun document(): String =
		OPERATION_DOCUMENT
	
	override fun name(): String = OPERATION_NAME
	
	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
		// The query takes no variables.
	}
	
	override fun adapter(): Adapter<Data> = `GetTermsAgreedQuery_ResponseAdapter$Data`.obj()
	
	override fun rootField(): CompiledField =
			CompiledField.Builder(
			name = "data",
			type = QueryFields.type,
	).selections(TermsAgreementSelections.termsViewerFields).build()
	
	/**
	 * Any two instances of the same runtime class are equal; an instance of a subclass is not.
	 */
	override fun equals(other: Any?): Boolean =
			other != null &&
					other::class == this::class
	
	/**
	 * The hash comes from the class, so equal instances share a hash code as equals requires.
	 */
	override fun hashCode(): Int =
			this::class.hashCode()
	
	companion object {
		const val OPERATION_NAME: String = "GetTermsAgreed"
		const val OPERATION_ID: String = "128f2c52925b01652cf56627c40dfc367b2c662837c1d586476b288211db9639"
		
		val OPERATION_DOCUMENT: String
			get() = "query GetTermsAgreed {" +
                " viewer {" +
                    " hasAgreedToLatestTermsAndPrivacyPolicy" +
				" }" +
			" }"
	}
}
