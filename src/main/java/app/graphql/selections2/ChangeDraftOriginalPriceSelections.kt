/*
 * Describes the response shape of the changeDraftOriginalPrice mutation. It passes the operation
 * variable `input` as the one argument and, when the result is a DraftResponse, reads back the
 * same shared draft fields from DraftSelections2.
 */
package app.graphql.selections2

import app.graphql.DraftResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.DraftSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

internal object ChangeDraftOriginalPriceSelections {
	/**
	 * Pairs __typename with a fragment limited to DraftResponse, so the draft fields are applied
	 * only when the returned object reports that type; any other type yields just __typename.
	 */
	private val draftResponseSelections = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build(),
		CompiledFragment.Builder(
			typeCondition = "DraftResponse",
			possibleTypes = listOf("DraftResponse")
		)
			.condition(emptyList())
			.selections(DraftSelections2.draftQuerySelections)
			.build()
	)

	/**
	 * The result type is left nullable, so a null result from the mutation is accepted, and in
	 * that case none of the nested draft selections are read.
	 */
	public val changeDraftOriginalPriceSelections = listOf(
		CompiledField.Builder(
			name = "changeDraftOriginalPrice",
			type = DraftResponseType.type
		)
			.arguments(
				listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable23).value(CompiledVariable("input")).build())
			)
			.condition(emptyList())
			.selections(draftResponseSelections)
			.build()
	)
}
