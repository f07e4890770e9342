/*
 * Describes the response shape of the changeDraftEventType mutation. The mutation's single
 * argument comes from the operation variable `input`, and when the result is a DraftResponse, the
 * shared draft fields from DraftSelections2 are read back.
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

internal object ChangeDraftEventTypeSelections {
	/**
	 * __typename is selected first so the parser can check whether the returned object matches the
	 * DraftResponse fragment; only on a match are the draft query fields applied.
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
	 * The result type has no non-null wrapper, so a null mutation result parses as null, and no
	 * fragment or draft field is read in that case.
	 */
	public val changeDraftEventTypeSelections = listOf(
		CompiledField.Builder(
			name = "changeDraftEventType",
			type = DraftResponseType.type
		)
			.arguments(
				listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable22).value(CompiledVariable("input")).build())
			)
			.condition(emptyList())
			.selections(draftResponseSelections)
			.build()
	)
}
