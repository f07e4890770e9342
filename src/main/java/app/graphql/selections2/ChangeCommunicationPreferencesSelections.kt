/*
 * Builds the selection tree for the `changeCommunicationPreferences` mutation. The operation's
 * `input` variable is passed to the mutation, which returns a required response. From that
 * response the tree reads the updated consents, through a fragment defined elsewhere, and an error
 * list whose only field is each error's `message`. The lists nest from leaf to root, so each one
 * is declared after the lists it references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ConsentErrorType
import app.graphql.ConsentResponseType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserConsentType2 as UserConsentType
import app.graphql.selections.NotificationPreferenceSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object ChangeCommunicationPreferencesSelections {
    /**
     * Applies `NotificationPreferenceSelections.selections` only when the item's `__typename` is
     * `UserConsent`.
     */
    @JvmField
    val userConsentSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "__typename",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
        CompiledFragment(
            "UserConsent",
            listOf("UserConsent"),
            emptyList(),
            NotificationPreferenceSelections.selections,
        ),
    )
    @JvmField
    val messageSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "message",
            StringScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList(),
        ),
    )
    /**
     * Here `list().notNull()` is the reverse of the wrappers used in the other files. The
     * `consents` and `errors` lists are themselves required, but individual entries may be null.
     */
    @JvmField
    val consentErrorSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "consents",
            UserConsentType.userConsentType.list().notNull(),
            null,
            emptyList(),
            emptyList(),
            userConsentSelections,
        ),
        CompiledField(
            "errors",
            ConsentErrorType.type.list().notNull(),
            null,
            emptyList(),
            emptyList(),
            messageSelections,
        ),
    )
    /**
     * The root mutation field. Its single argument is bound to the variable `input`, so callers
     * have to supply that variable when they run the operation.
     */
    @JvmField
    val changePreferencesSelections: List<CompiledSelection> = listOf(
        CompiledField(
            "changeCommunicationPreferences",
            ConsentResponseType.type.notNull(),
            null,
            emptyList(),
            listOf(CompiledArgument.Builder(MutationDefinitions.changeCommunicationPreferencesInput).value(CompiledVariable("input")).build()),
            consentErrorSelections,
        ),
    )
}
