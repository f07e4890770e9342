/*
 * Describes the response shape of the removeTicketFromSale mutation, which takes the "input"
 * variable. The result holds an optional list of error messages and an optional listing, which is
 * read through a Listing fragment with event details. Each list is built from the lists declared
 * above it, and that textual order keeps those references initialized.
 */
package app.graphql.selections2

import app.graphql.ListingErrorType
import app.graphql.ListingResponseType
import app.graphql.ListingType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.selections.EventSelections6
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

internal object RemoveTicketSelections {
	@JvmField
	val messageFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("message", StringScalarType.type.notNull()).build()
	)

	/**
	 * __typename tells the parser whether the listing is a Listing, so the fragment's event-detail
	 * fields can be applied.
	 */
	@JvmField
	val listingFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
		CompiledFragment.Builder("Listing", listOf("Listing"))
			.selections(EventSelections6.eventDetailsSelections)
			.build()
	)

	/**
	 * Despite its name, this list selects both the errors and the listing, and either may be null.
	 */
	@JvmField
	val errorFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("errors", ListingErrorType.type.list()).selections(messageFields).build(),
		CompiledField.Builder("listing", ListingType.type).selections(listingFields).build()
	)

	@JvmField
	val removeTicketFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("removeTicketFromSale", ListingResponseType.type)
			.arguments(
				listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable84).value(CompiledVariable("input")).build())
			)
			.selections(errorFields)
			.build()
	)
}
