/*
 * Describes the response of the userCommunicationPreferences query. The query is called with the
 * operation variable `token` and returns a list of consents. For each entry whose __typename is
 * UserConsent, the fields come from NotificationPreferenceSelections.
 */
package app.graphql.selections2

import app.graphql.ConsentResponseType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.UserConsentType2
import app.graphql.selections.NotificationPreferenceSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

internal object UserConsentSelections {
	/**
	 * Each consent entry is checked by __typename before the shared notification preference fields
	 * are applied; an entry of any other type keeps only __typename.
	 */
	private val userConsentSelections = listOf(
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
			typeCondition = "UserConsent",
			possibleTypes = listOf("UserConsent")
		)
			.condition(emptyList())
			.selections(NotificationPreferenceSelections.selections)
			.build()
	)

	/**
	 * consents is a non-null list whose entries are nullable, so code reading the parsed list must
	 * allow for null elements even though the list itself is always present.
	 */
	private val consentsSelections = listOf(
		CompiledField.Builder(
			name = "consents",
			type = CompiledNotNullType(
				ofType = CompiledListType(ofType = UserConsentType2.userConsentType)
			)
		)
			.arguments(emptyList())
			.condition(emptyList())
			.selections(userConsentSelections)
			.build()
	)

	/**
	 * The top-level field takes its token argument from the `token` variable through
	 * QueryFields.tokenArg and is declared non-null. Its only selected child is the consents list.
	 */
	public val userCommunicationPreferencesSelections = listOf(
		CompiledField.Builder(
			name = "userCommunicationPreferences",
			type = CompiledNotNullType(
				ofType = ConsentResponseType.type
			)
		)
			.arguments(
				listOf(CompiledArgument.Builder(QueryFields.tokenArg).value(CompiledVariable("token")).build())
			)
			.condition(emptyList())
			.selections(consentsSelections)
			.build()
	)
}
