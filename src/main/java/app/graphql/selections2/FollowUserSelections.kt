/*
 * Defines the compiled selection tree for the followUser mutation, keyed by the username variable.
 * The result carries error codes and messages, the followed user's social profile, and the
 * viewer's social data. The last two are read through fragments whose selections come from other
 * objects. The lists are declared leaf-first, each nested as child selections of a later one,
 * ending at followUserFields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.FollowUserErrorCode
import app.graphql.FollowUserErrorType
import app.graphql.FollowUserResponseType
import app.graphql.MutationDefinitions
import app.graphql.SocialProfileType
import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.SocialProfileDetailsSelections
import app.graphql.selections.SocialProfileQueries
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object FollowUserSelections {
    val followUserErrorFields = listOf(
            CompiledField("code", FollowUserErrorCode.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("message", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList())
    )

    /**
     * __typename is requested so the SocialProfile fragment's selections, taken from
     * SocialProfileQueries, apply only when the returned object's type matches that condition.
     */
    val socialProfileFragmentFields = listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("SocialProfile", listOf("SocialProfile"), emptyList(), SocialProfileQueries.profileSelections)
    )

    /**
     * This follows the same pattern for the viewer's social object. Here the fragment selections
     * come from SocialProfileDetailsSelections rather than SocialProfileQueries, even though both
     * objects expose a property named profileSelections.
     */
    val socialViewerFragmentFields = listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("SocialViewer", listOf("SocialViewer"), emptyList(), SocialProfileDetailsSelections.profileSelections)
    )

    val socialFields = listOf(
            CompiledField("social", SocialViewerType.type, null, emptyList(), emptyList(), socialViewerFragmentFields)
    )

    /**
     * viewer is declared non-null, while socialProfile and the nested social field are nullable,
     * so a null at either of those levels leaves its fragment unread.
     */
    val followUserResultFields = listOf(
            CompiledField("errors", FollowUserErrorType.type.notNull().list(), null, emptyList(), emptyList(), followUserErrorFields),
            CompiledField("socialProfile", SocialProfileType.type, null, emptyList(), emptyList(), socialProfileFragmentFields),
            CompiledField("viewer", ViewerType.type.notNull(), null, emptyList(), emptyList(), socialFields)
    )

    /**
     * username is bound to the operation variable of that name through
     * MutationDefinitions.usernameVariable4, not given as a literal.
     */
    val followUserFields = listOf(
            CompiledField("followUser", FollowUserResponseType.type.notNull(), null, emptyList(), listOf(CompiledArgument.Builder(MutationDefinitions.usernameVariable4).value(CompiledVariable("username")).build()), followUserResultFields)
    )
}
