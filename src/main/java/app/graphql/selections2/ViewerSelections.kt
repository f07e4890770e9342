/*
 * Selects the viewer's ticket provider authentication token, keyed by the "ticketProvider"
 * variable. For that provider, the response shows whether a token exists and an optional remote
 * authentication URL. Leaf fields come first so later lists find them already initialized.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.StringScalarType
import app.graphql.TicketProviderAuthenticationTokenResponseType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

internal object ViewerSelections {
	/**
	 * hasToken is always returned, while remoteAuthenticationUrl may be null.
	 */
	@JvmField
	val authFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("hasToken", BooleanScalarType.type.notNull()).build(),
		CompiledField.Builder("remoteAuthenticationUrl", StringScalarType.type).build()
	)

	@JvmField
	val ticketProviderFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			"ticketProviderAuthenticationToken",
			TicketProviderAuthenticationTokenResponseType.type.notNull()
		)
			.arguments(
				listOf(CompiledArgument.Builder(ViewerType.ticketProviderTagArg).value(CompiledVariable("ticketProvider")).build())
			)
			.selections(authFields)
			.build()
	)

	/**
	 * The viewer itself is nullable, so the whole token result may be absent.
	 */
	@JvmField
	val viewerFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("viewer", ViewerType.type).selections(ticketProviderFields).build()
	)
}
