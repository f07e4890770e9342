/*
 * Builds the compiled selection tree Apollo uses to read the acceptFollowUserRequest mutation
 * response: the public list at the bottom nests the private lists above it. Each private list is
 * declared before the list that uses it, because top-level vals are initialized in file order and
 * a forward reference would still be null. Objects reached through a __typename field plus an
 * inline fragment take their fields from shared selection sets in app.graphql.selections.
 */
package app.graphql.selections2

import app.graphql.AcceptFollowUserRequestErrorCode
import app.graphql.AcceptFollowUserRequestErrorType
import app.graphql.AcceptFollowUserRequestResponseType
import app.graphql.MutationDefinitions
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * Read from each entry of the errors list, where code and message are both typed non-null.
 */
private val userAcceptErrorSelections = listOf(
    CompiledField.Builder(
        name = "code",
        type = AcceptFollowUserRequestErrorCode.type.notNull()
    ).build(),
    CompiledField.Builder(
        name = "message",
        type = StringScalarType.type.notNull()
    ).build()
)

/**
 * __typename is selected first so that the fragment's shared profile fields apply only when the
 * object's type is SocialProfile, the only entry in possibleTypes.
 */
private val socialProfile = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "SocialProfile",
            possibleTypes = listOf("SocialProfile")
        ).selections(
            app.graphql.selections.SocialProfileQueries.profileSelections
        ).build()
    )
}

private val socialViewerSelections = ArrayList<CompiledSelection>().also {
    it.add(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build()
    )

    it.add(
        CompiledFragment.Builder(
            typeCondition = "SocialViewer",
            possibleTypes = listOf("SocialViewer")
        ).selections(
            app.graphql.selections.SocialProfileDetailsSelections.profileSelections
        ).build()
    )
}

/**
 * Wraps the social sub-selection. Social is typed nullable, unlike the viewer field that holds it.
 */
private val social = listOf(
    CompiledField.Builder(
        name = "social",
        type = app.graphql.SocialViewerType.type
    ).selections(
        socialViewerSelections
    ).build()
)

/**
 * Holds all three fields of the mutation payload, not only viewer: errors typed
 * [AcceptFollowUserRequestError!]!, a nullable socialProfile, and a non-null viewer.
 */
private val viewer = listOf(
    CompiledField.Builder(
        name = "errors",
        type = AcceptFollowUserRequestErrorType.type.notNull().list().notNull()
    ).selections(
        userAcceptErrorSelections
    ).build(),
    CompiledField.Builder(
        name = "socialProfile",
        type = SocialProfileType.type
    ).selections(
        socialProfile
    ).build(),
    CompiledField.Builder(
        name = "viewer",
        type = ViewerType.type.notNull()
    ).selections(
        social
    ).build()
)

/**
 * The username argument is bound to the operation variable named username, so its value comes from
 * the variables at execution time and not from this tree.
 */
val AcceptFollowUserRequestSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "acceptFollowUserRequest",
        type = AcceptFollowUserRequestResponseType.type.notNull()
    ).arguments(
        listOf(
            CompiledArgument.Builder(MutationDefinitions.usernameVariable).value(CompiledVariable("username")).build()
        )
    ).selections(
        viewer
    ).build()
)
