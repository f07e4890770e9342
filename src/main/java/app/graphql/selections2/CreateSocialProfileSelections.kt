/*
 * Describes, as Apollo compiled selections, the response shape of the createSocialProfile mutation
 * so its result can be parsed field by field. The lists are built bottom-up: the error fields and
 * the SocialViewer fragment feed the social field, social and errors together form the response,
 * and the root mutation field wraps that response. Each val reads only vals declared above it.
 * Object properties initialise in textual order, so moving a list below its user would leave that
 * user holding an uninitialised reference.
 */
package app.graphql.selections2

import app.graphql.CreateSocialProfileErrorCode
import app.graphql.CreateSocialProfileErrorType
import app.graphql.CreateSocialProfileResponseType
import app.graphql.MutationDefinitions
import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileDetailsSelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object CreateSocialProfileSelections {
    /**
     * Each error entry carries a non-null code from CreateSocialProfileErrorCode and a non-null
     * message string.
     */
    val socialErrorSelections = listOf<CompiledSelection>(
        CompiledField.Builder("code", CompiledNotNullType(CreateSocialProfileErrorCode.type)).build(),
        CompiledField.Builder("message", CompiledNotNullType(StringScalarType.type)).build()
    )

    /**
     * The __typename field lets the parser compare the runtime type with the fragment's possible
     * types. The profile fields from SocialProfileDetailsSelections apply only when that type is
     * SocialViewer.
     */
    val socialViewerSelections = listOf<CompiledSelection>(
        CompiledField.Builder("__typename", CompiledNotNullType(StringScalarType.type)).build(),
        CompiledFragment.Builder(
            "SocialViewer",
            listOf("SocialViewer")
        ).selections(SocialProfileDetailsSelections.profileSelections).build()
    )

    val socialSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "social",
            SocialViewerType.type
        ).selections(socialViewerSelections).build()
    )

    /**
     * errors is a nullable list whose entries are non-null, while viewer is declared non-null.
     */
    val createSocialProfileResponseSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "errors",
            CreateSocialProfileErrorType.type.notNull().list()
        ).selections(socialErrorSelections).build(),
        CompiledField.Builder(
            "viewer",
            CompiledNotNullType(ViewerType.type)
        ).selections(socialSelections).build()
    )

    /**
     * The username argument is bound to the operation variable named "username", so the operation
     * must declare a variable with exactly that name.
     */
    val createSocialProfileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "createSocialProfile",
            CompiledNotNullType(CreateSocialProfileResponseType.type)
        ).selections(createSocialProfileResponseSelections).arguments(
            listOf(CompiledArgument.Builder(MutationDefinitions.usernameVariable2).value(CompiledVariable("username")).build())
        ).build()
    )
}
