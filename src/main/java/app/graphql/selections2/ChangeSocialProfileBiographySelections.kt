/*
 * Describes, as nested Apollo compiled selections, what the changeSocialProfileBiography mutation
 * requests and how its response is read: each error's code and message, plus the viewer's social
 * object with the shared profile fields. Each list references only lists declared above it. Object
 * properties are initialized in textual order, so that ordering has to be kept when adding or
 * moving lists. changeSocialProfileBiographySelections at the bottom is the entry point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ChangeSocialProfileBiographyErrorCode
import app.graphql.ChangeSocialProfileBiographyErrorType
import app.graphql.ChangeSocialProfileBiographyResponseType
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

object ChangeSocialProfileBiographySelections {
    /**
     * Leaves of each error entry. Both code, typed by ChangeSocialProfileBiographyErrorCode, and
     * message are required.
     */
    val userErrorFields: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "code",
                type = CompiledNotNullType(ChangeSocialProfileBiographyErrorCode.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledField(
                name = "message",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
        )

    /**
     * The SocialViewer fragment applies only when the returned __typename is in possibleTypes,
     * which is why __typename is selected first. Its body reuses
     * SocialProfileDetailsSelections.profileSelections.
     */
    val socialViewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "__typename",
                type = CompiledNotNullType(StringScalarType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = emptyList(),
            ),
            CompiledFragment(
                typeCondition = "SocialViewer",
                possibleTypes = listOf("SocialViewer"),
                condition = emptyList(),
                selections = SocialProfileDetailsSelections.profileSelections,
            ),
        )

    /**
     * Nullable social field: SocialViewerType.type is used without a not-null wrapper.
     */
    val socialSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "social",
                type = SocialViewerType.type,
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = socialViewerSelections,
            )
        )

    /**
     * This is the selection set of the mutation's response type, not of the viewer. errors is a
     * nullable list of non-null ChangeSocialProfileBiographyErrorType entries, and viewer is
     * non-null.
     */
    val viewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "errors",
                type = ChangeSocialProfileBiographyErrorType.type.notNull().list(),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = userErrorFields,
            ),
            CompiledField(
                name = "viewer",
                type = CompiledNotNullType(ViewerType.type),
                alias = null,
                arguments = emptyList(),
                condition = emptyList(),
                selections = socialSelections,
            ),
        )

    /**
     * Root field. Its one argument is defined by MutationDefinitions.biographyVariable and takes
     * its value from the operation variable named biography, so renaming that variable requires
     * changing this string too.
     */
    val changeSocialProfileBiographySelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "changeSocialProfileBiography",
                type =
                    CompiledNotNullType(
                        ChangeSocialProfileBiographyResponseType.type
                    ),
                alias = null,
                arguments =
                    listOf(CompiledArgument.Builder(MutationDefinitions.biographyVariable).value(CompiledVariable("biography")).build()),
                condition = emptyList(),
                selections = viewerSelections,
            )
        )
}
