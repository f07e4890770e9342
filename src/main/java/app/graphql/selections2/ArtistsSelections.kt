/*
 * Describes, as static Apollo compiled selections, the response shape of looking up a node by the
 * `eventId` variable and, when that node is an Event, reading its first 20 artists using the edge
 * selections shared from GroupListSelections. The lists nest bottom-up: the connection selections
 * feed the artists field, that field feeds the Event fragment, and the fragment feeds the node
 * field. Each list is defined after the ones it embeds because the object's properties are
 * initialized in declaration order.
 */
package app.graphql.selections2

import app.graphql.ArtistConnectionType
import app.graphql.EventType2
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.GroupListSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * Holds only immutable lists. nodeSelections gives the whole tree, and eventFragmentSelections
 * gives just the part below node for callers that already hold the node.
 */
internal object ArtistsSelections {
	/**
	 * ```graphql
	 * __typename
	 * ... on ArtistConnection {
	 *     ...
	 * }
	 * ```
	 */
	private val artistConnectionSelections = listOf(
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
			typeCondition = "ArtistConnection",
			possibleTypes = listOf("ArtistConnection")
		)
			.condition(emptyList())
			.selections(GroupListSelections.groupEdgesSelections)
			.build()
	)

	/**
	 * Requests artists with the page-size argument fixed at the literal 20 instead of an operation
	 * variable, so the count can only change by editing this value; the result is non-null and is
	 * read through the ArtistConnection fragment above.
	 */
	@Suppress("ktlint:standard:property-naming")
	private val artistsSelections = listOf(
		CompiledField.Builder(
			name = "artists",
			type = CompiledNotNullType(
				ofType = ArtistConnectionType.type
			)
		)
			.arguments(
				listOf(CompiledArgument.Builder(EventType2.firstVariable).value(20).build())
			)
			.condition(emptyList())
			.selections(artistConnectionSelections)
			.build()
	)

	/**
	 * ```graphql
	 * __typename
	 * ... on Event {
	 *     artists { ... }
	 * }
	 * ```
	 */
	public val eventFragmentSelections = listOf(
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
			typeCondition = "Event",
			possibleTypes = listOf("Event")
		)
			.condition(emptyList())
			.selections(artistsSelections)
			.build()
	)

	/**
	 * The node field is not wrapped in CompiledNotNullType, so the response may hold null here.
	 * When the returned object's __typename is anything other than Event, only __typename is read
	 * from it and the artists are skipped.
	 */
	public val nodeSelections = listOf(
		CompiledField.Builder(
			name = "node",
			type = NodeInterfaceType.type
		)
			.arguments(
				listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("eventId")).build())
			)
			.condition(emptyList())
			.selections(eventFragmentSelections)
			.build()
	)
}
