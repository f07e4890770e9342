/*
 * Describes the response shape of the changeDiscoveryByPhoneNumber mutation, which takes the
 * "enabled" variable as its argument. The mutation returns a list of code/message errors and a
 * viewer, whose social object is read through a SocialViewer fragment. The object initializes its
 * properties top to bottom, and each list uses lists declared above it. Moving one below a list
 * that uses it would leave that reference null when the object is created.
 */
package app.graphql.selections2

import app.graphql.ChangeDiscoveryByPhoneNumberErrorCode
import app.graphql.ChangeDiscoveryByPhoneNumberErrorType
import app.graphql.ChangeDiscoveryByPhoneNumberResponseType
import app.graphql.MutationDefinitions
import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileDetailsSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

internal object DiscoverySelections2 {
	@JvmField
	val errorFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("code", ChangeDiscoveryByPhoneNumberErrorCode.type.notNull()).build(),
		CompiledField.Builder("message", StringScalarType.type.notNull()).build()
	)

	/**
	 * __typename lets the parser check the object's concrete type before it applies the
	 * SocialViewer fragment's profile selections.
	 */
	@JvmField
	val socialViewerFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
		CompiledFragment.Builder("SocialViewer", listOf("SocialViewer"))
			.selections(SocialProfileDetailsSelections.profileSelections)
			.build()
	)

	@JvmField
	val socialFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("social", SocialViewerType.type).selections(socialViewerFields).build()
	)

	/**
	 * The errors list may be null, but its entries may not, while viewer is always present.
	 */
	@JvmField
	val viewerFields: List<CompiledSelection> = listOf(
		CompiledField.Builder("errors", ChangeDiscoveryByPhoneNumberErrorType.type.notNull().list())
			.selections(errorFields)
			.build(),
		CompiledField.Builder("viewer", ViewerType.type.notNull()).selections(socialFields).build()
	)

	/**
	 * The argument is bound to the operation variable "enabled", so its value is supplied when the
	 * mutation runs.
	 */
	@JvmField
	val changeDiscoveryFields: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			"changeDiscoveryByPhoneNumber",
			ChangeDiscoveryByPhoneNumberResponseType.type.notNull()
		)
			.arguments(
				listOf(CompiledArgument.Builder(MutationDefinitions.enabledFlagVariable).value(CompiledVariable("enabled")).build())
			)
			.selections(viewerFields)
			.build()
	)
}
