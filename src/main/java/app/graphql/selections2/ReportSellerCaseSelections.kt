/*
 * Describes the response shape of the reportSellerCase mutation. It passes the operation variable
 * `input` as the only argument and reads back the message of each error in the result.
 */
package app.graphql.selections2

import app.graphql.CaseErrorType
import app.graphql.CaseSellerReportedResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

internal object ReportSellerCaseSelections {
	/**
	 * message is declared non-null on each error object, while the errors list itself sets the
	 * looser rules.
	 */
	private val messageSelections = listOf(
		CompiledField.Builder(
			name = "message",
			type = CompiledNotNullType(
				ofType = StringScalarType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(emptyList())
			.build()
	)

	/**
	 * errors uses a bare CompiledListType over CaseErrorType, so both the list and each entry in
	 * it may be null. In ReportSelections, by contrast, the entries are non-null. Code reading the
	 * parsed errors must handle null elements.
	 */
	private val errorsSelections = listOf(
		CompiledField.Builder(
			name = "errors",
			type = CompiledListType(
				ofType = CaseErrorType.type
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(messageSelections)
			.build()
	)

	/**
	 * The result is non-null and carries no __typename or fragment, so only the errors list is
	 * read from it.
	 */
	public val reportSellerCaseSelections = listOf(
		CompiledField.Builder(
			name = "reportSellerCase",
			type = CompiledNotNullType(
				ofType = CaseSellerReportedResponseType.type
			)
		)
			.arguments(
				listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable88).value(CompiledVariable("input")).build())
			)
			.condition(emptyList())
			.selections(errorsSelections)
			.build()
	)
}
