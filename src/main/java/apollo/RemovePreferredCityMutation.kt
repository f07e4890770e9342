/*
 * Describes a GraphQL mutation that removes a preferred city and reads back the viewer's id, up to
 * five preferred cities and any typed errors. id(), document() and name() return the companion
 * constants. serializeVariables writes the input object under the variable name the document
 * declares. adapter() turns the JSON reply into the nested Data classes, and rootField() ties the
 * same selections to the mutation root type.
 */
package apollo

import app.graphql.PreferredCityErrorCode
import app.graphql.PreferredCityInput
import app.graphql.MutationDefinitions
import app.graphql.selections2.PreferredCitySelections
import apollo.fragment.City
import apollo.type.adapter.PreferredCityInput_InputAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter

public data class RemovePreferredCityMutation(
	public val PreferredCityInput: PreferredCityInput,
) : Mutation<RemovePreferredCityMutation.Data> {
	public override fun id(): String = OPERATION_ID
	public override fun document(): String = OPERATION_DOCUMENT
	public override fun name(): String = OPERATION_NAME
	public override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters,
		withDefaultValues: Boolean,
	) {
		// Null-checks the arguments and writes the variable's name.
		writer.name("PreferredCityInput")
		// obj(false) wraps the generated input adapter as an unbuffered object adapter, so the
		// input's fields are written straight into the writer, right after the name set above.
		PreferredCityInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, PreferredCityInput)
	}

	public override fun adapter(): Adapter<Data> =
			RemovePreferredCityMutation_ResponseAdapter.Data.obj(false)

	/**
	 * The root is named "data" and typed as the mutation type, so the selection set is matched
	 * from the same place as the data object of the JSON reply.
	 */
	public override fun rootField(): CompiledField = CompiledField.Builder("data", MutationDefinitions.mutationType)
		.selections(PreferredCitySelections.removePreferredCitySelections)
		.build()

	public data class Data(
		public val removePreferredCity: RemovePreferredCity,
	) : Mutation.Data

	public data class RemovePreferredCity(
		public val viewer: Viewer,
		public val errors: List<Error>,
	)

	public data class Error(
		public val code: PreferredCityErrorCode,
		public val message: String,
	)

	public data class Viewer(
		public val id: ID,
		public val preferredCities: PreferredCities,
	)

	public data class PreferredCities(
		public val edges: List<Edge>,
	)

	public data class Edge(
		public val node: Node,
	)

	/**
	 * __typename sits beside the City fragment because the document asks for it in each node
	 * before spreading ...City.
	 */
	public data class Node(
		public val __typename: String,
		public val city: City,
	)

	public companion object {
		public const val OPERATION_ID: String =
				("135f8e2fcbb449ff464e0d7cce25ff0bbca0db3f1feace2f182bff89cc179da9")

		/**
		 * The Country and GeoInfo fragments are sent after the operation because the City fragment
		 * spreads them, and first: 5 caps the returned edges at five.
		 */
		public val OPERATION_DOCUMENT: String
			get() = "mutation RemovePreferredCity(\$PreferredCityInput: PreferredCityInput!) { removePreferredCity(input: \$PreferredCityInput) { viewer { id preferredCities(first: 5) { edges { node { __typename ...City } } } } errors { code message } } }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }"

		public const val OPERATION_NAME: String = "RemovePreferredCity"
	}
}
