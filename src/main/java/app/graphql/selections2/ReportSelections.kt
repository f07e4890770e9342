/*
 * Describes the response shape of the report mutation. It passes the operation variable `input` as
 * the only argument and reads back just the message of each returned error.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.ReportContentErrorType
import app.graphql.ReportContentResponseType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

internal object ReportSelections {
	/**
	 * message is declared non-null, so every error object in the response must carry one.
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
	 * errors is typed as a nullable list of non-null ReportContentError objects. The whole list
	 * may be null, but no entry within it may be null.
	 */
	private val errorsSelections = listOf(
		CompiledField.Builder(
			name = "errors",
			type = ReportContentErrorType.type.notNull().list()
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(messageSelections)
			.build()
	)

	/**
	 * The response field is non-null and selects neither __typename nor a fragment, so the errors
	 * list is the only data this mutation reads back.
	 */
	public val reportSelections = listOf(
		CompiledField.Builder(
			name = "report",
			type = CompiledNotNullType(
				ofType = ReportContentResponseType.type
			)
		)
			.arguments(
				listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable85).value(CompiledVariable("input")).build())
			)
			.condition(emptyList())
			.selections(errorsSelections)
			.build()
	)
}
