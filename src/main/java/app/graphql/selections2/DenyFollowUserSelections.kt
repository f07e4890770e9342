/*
 * Gives the response shape of the denyFollowUserRequest field, called with the username variable:
 * a non-null payload with an error list, an optional social profile and the viewer's optional
 * social section. The profile and social branches each request __typename beside an inline
 * fragment. Those fragments take their fields from SocialProfileQueries and
 * SocialProfileDetailsSelections in another package, so those objects are initialized when first
 * read here. Every list uses only lists declared above it or in those objects, and
 * denyFollowUserSelections is the root.
 */
package app.graphql.selections2

import app.graphql.DenyFollowUserRequestErrorCode
import app.graphql.DenyFollowUserRequestErrorType
import app.graphql.DenyFollowUserRequestResponseType
import app.graphql.MutationDefinitions
import app.graphql.SocialProfileType
import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileDetailsSelections
import app.graphql.selections.SocialProfileQueries
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

/**
 * Compiled selection sets for the `denyFollowUserRequest` field.
 */
object DenyFollowUserSelections {

    val followErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "code",
            type = DenyFollowUserRequestErrorCode.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "message",
            type = StringScalarType.type.notNull(),
        ).build(),
    )

    val socialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SocialProfile",
            possibleTypes = listOf("SocialProfile"),
        ).selections(
            selections = SocialProfileQueries.profileSelections,
        ).build(),
    )

    val socialViewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "SocialViewer",
            possibleTypes = listOf("SocialViewer"),
        ).selections(
            selections = SocialProfileDetailsSelections.profileSelections,
        ).build(),
    )

    val socialSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "social",
            type = SocialViewerType.type,
        ).selections(
            selections = socialViewerSelections,
        ).build(),
    )

    val followViewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = DenyFollowUserRequestErrorType.type.notNull().list(),
        ).selections(
            selections = followErrorSelections,
        ).build(),
        CompiledField.Builder(
            name = "socialProfile",
            type = SocialProfileType.type,
        ).selections(
            selections = socialProfileSelections,
        ).build(),
        CompiledField.Builder(
            name = "viewer",
            type = ViewerType.type.notNull(),
        ).selections(
            selections = socialSelections,
        ).build(),
    )

    val denyFollowUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "denyFollowUserRequest",
            type = DenyFollowUserRequestResponseType.type.notNull(),
        ).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.usernameVariable3).value(CompiledVariable("username")).build()),
        ).selections(
            selections = followViewerSelections,
        ).build(),
    )
}
