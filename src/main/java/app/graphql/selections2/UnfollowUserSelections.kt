/*
 * Describes the response shape of the unfollowUser field, which is called with the operation's
 * username variable. Its non-null response carries three sibling fields: an errors list of codes
 * and messages, an optional socialProfile read through a SocialProfile fragment, and a non-null
 * viewer whose optional social field is read through a SocialViewer fragment. Each list is built
 * from lists declared above it, so the declaration order follows the nesting from the innermost
 * level out.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.SocialProfileType
import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.UnfollowUserErrorCode
import app.graphql.UnfollowUserErrorType
import app.graphql.UnfollowUserResponseType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileDetailsSelections
import app.graphql.selections.SocialProfileQueries
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object UnfollowUserSelections {
    /**
     * Each error entry gives a non-null UnfollowUserErrorCode and a non-null message.
     */
    val codeMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "code", type = CompiledNotNullType(UnfollowUserErrorCode.type)).build(),
        CompiledField.Builder(name = "message", type = CompiledNotNullType(StringScalarType.type)).build()
    )
    /**
     * The profile fields come from SocialProfileQueries.profileSelections and apply only when
     * __typename resolves to SocialProfile.
     */
    val socialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = CompiledNotNullType(StringScalarType.type)
        ).build(),
        CompiledFragment.Builder(
            "SocialProfile",
            listOf("SocialProfile")
        ).selections(SocialProfileQueries.profileSelections).build()
    )
    /**
     * The viewer-side fields come from SocialProfileDetailsSelections.profileSelections under a
     * SocialViewer type condition, with __typename selected next to them.
     */
    val socialViewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "__typename", type = CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "SocialViewer",
            listOf("SocialViewer")
        ).selections(SocialProfileDetailsSelections.profileSelections).build()
    )
    /**
     * social is nullable; when it is absent, none of the SocialViewer fields are present under
     * viewer.
     */
    val socialSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "social",
            type = SocialViewerType.type
        ).selections(socialViewerSelections).build()
    )
    /**
     * This list holds all three fields selected under unfollowUser, with viewer only the last of
     * them. errors is a nullable list of non-null entries, and socialProfile is nullable while
     * viewer is not.
     */
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = UnfollowUserErrorType.type.notNull().list()
        ).selections(codeMessageSelections).build(),
        CompiledField.Builder(
            name = "socialProfile",
            type = SocialProfileType.type
        ).selections(socialProfileSelections).build(),
        CompiledField.Builder(
            name = "viewer",
            type = CompiledNotNullType(ViewerType.type)
        ).selections(socialSelections).build()
    )
    /**
     * The argument definition is MutationDefinitions.unfollowUserUsername, and its value is
     * resolved from the username variable when the operation runs.
     */
    val unfollowUserSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unfollowUser",
            type = CompiledNotNullType(UnfollowUserResponseType.type)
        ).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.unfollowUserUsername).value(CompiledVariable("username")).build()))
            .selections(viewerSelections)
            .build()
    )
}
