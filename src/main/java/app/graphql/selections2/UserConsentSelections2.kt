/*
 * Builds viewer { communicationPreferences { __typename ... on UserConsent { ... } } }, with c as
 * the root and a as the innermost set. The lists are declared inner-first so that each is
 * initialized before an outer list embeds it. The consent fields themselves come from a shared
 * selection list used through a fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.StringScalarType
import app.graphql.UserConsentType2
import app.graphql.ViewerType
import app.graphql.selections.NotificationPreferenceSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

// Selections for the viewer's communication preferences.
object UserConsentSelections2 {
    /**
     * __typename lets the runtime check each preference's type before it applies the shared
     * UserConsent fields.
     */
    val a: List<CompiledSelection> = listOf(
        CompiledField(
            name = "__typename",
            type = StringScalarType.type.notNull(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = emptyList()
        ),
        CompiledFragment(
            typeCondition = "UserConsent",
            possibleTypes = listOf("UserConsent"),
            condition = emptyList(),
            selections = NotificationPreferenceSelections.selections
        )
    )

    /**
     * A nullable list of non-null consent items, each read with a.
     */
    val b: List<CompiledSelection> = listOf(
        CompiledField(
            name = "communicationPreferences",
            type = UserConsentType2.userConsentType.notNull().list(),
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = a
        )
    )

    /**
     * Root: a nullable viewer; when it is null, no preferences are read.
     */
    val c: List<CompiledSelection> = listOf(
        CompiledField(
            name = "viewer",
            type = ViewerType.type,
            alias = null,

            arguments = emptyList(),
            condition = emptyList(),
            selections = b
        )
    )
}
