/*
 * Describes the response of the changeUserPreference mutation, which takes its argument from the
 * operation's input variable and returns the user's consents plus error messages. The consent
 * fields come from the shared notification preference selections, applied through a UserConsent
 * fragment keyed on __typename. Lists are declared innermost first because each is built from
 * those above it.
 */
package app.graphql.selections2

import app.graphql.ConsentErrorType
import app.graphql.ConsentResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserConsentType2
import app.graphql.selections.NotificationPreferenceSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object UserConsentSelections3 {

    val userConsentFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        )
            .build(),
        CompiledFragment.Builder(
            typeCondition = "UserConsent",
            possibleTypes = listOf("UserConsent")
        )
            .selections(NotificationPreferenceSelections.selections)
            .build()
    )

    /**
     * Errors here carry only a message; no code field is selected.
     */
    val consentMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull()
        ).build()
    )

    /**
     * Both fields use list().notNull(), the reverse of notNull().list(): the list itself must be
     * present, while its entries may be null.
     */
    val consentsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "consents",
            type = UserConsentType2.userConsentType.list().notNull()
        )
            .selections(userConsentFragmentSelections)
            .build(),
        CompiledField.Builder(
            name = "errors",
            type = ConsentErrorType.type.list().notNull()
        )
            .selections(consentMessageSelections)
            .build()
    )

    val changeUserPreferenceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "changeUserPreference",
            type = ConsentResponseType.type.notNull()
        )
            .arguments(listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable38).value(CompiledVariable("input")).build())
            )
            .selections(consentsSelections)
            .build()
    )
}
