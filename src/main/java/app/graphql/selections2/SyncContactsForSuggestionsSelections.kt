/*
 * Lays out the response of syncContactsForSuggestions, called with the input variable: a non-null
 * payload holding an error list, a list of contact matches and the viewer. Each match has a user
 * id, a phone number hash, whether the viewer invited that user, and an optional social profile.
 * That profile's fields come from SocialProfileSelections.socialProfileFields through a fragment
 * gated on __typename. The viewer branch asks only for hasSocialProfile. Leaf lists come first and
 * the root, syncContactsForSuggestionsSelections, comes last, matching Kotlin's top-down property
 * initialization.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.ContactMatchType
import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.SyncContactsForSuggestionsErrorCode
import app.graphql.SyncContactsForSuggestionsErrorType
import app.graphql.SyncContactsForSuggestionsResponseType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/**
 * Compiled selection sets for the `syncContactsForSuggestions` field.
 */
object SyncContactsForSuggestionsSelections {

    val syncErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = SyncContactsForSuggestionsErrorCode.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull(),
        ).build(),
    )

    val syncSocialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SocialProfile",
            possibleTypes = listOf("SocialProfile"),
        ).selections(
            selections = SocialProfileSelections.socialProfileFields,
        ).build(),
    )

    val contactMatchesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "userId",
            type = IdScalarType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "phoneNumberHash",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "isInvitedByViewer",
            type = BooleanScalarType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "socialProfile",
            type = SocialProfileType.type,
        ).selections(
            selections = syncSocialProfileSelections,
        ).build(),
    )

    val hasSocialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "hasSocialProfile",
            type = BooleanScalarType.type.notNull(),
        ).build(),
    )

    val syncViewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = SyncContactsForSuggestionsErrorType.type.notNull().list(),
        ).selections(
            selections = syncErrorSelections,
        ).build(),
        CompiledField.Builder(
            name = "contactMatches",
            type = ContactMatchType.type.notNull().list(),
        ).selections(
            selections = contactMatchesSelections,
        ).build(),
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type.notNull(),
        ).selections(
            selections = hasSocialProfileSelections,
        ).build(),
    )

    val syncContactsForSuggestionsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "syncContactsForSuggestions",
            type = SyncContactsForSuggestionsResponseType.type.notNull(),
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable103).value(CompiledVariable("input")).build()),
        ).selections(
            selections = syncViewerSelections,
        ).build(),
    )
}
