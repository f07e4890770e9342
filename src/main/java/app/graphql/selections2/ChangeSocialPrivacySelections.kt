/*
 * Holds the changeSocialPrivacy mutation's requested fields as a static tree of Apollo compiled
 * selections, which the runtime walks to read the response instead of parsing query text. Lists
 * are declared leaf-first, and each later list embeds earlier ones, ending at
 * changeSocialPrivacySelections, the root. Object properties initialize top to bottom, so a list
 * moved above one it references would capture null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ChangeSocialPrivacyErrorCode
import app.graphql.ChangeSocialPrivacyErrorType
import app.graphql.ChangeSocialPrivacyResponseType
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

object ChangeSocialPrivacySelections {
    /**
     * Fields of each error entry: a non-null code typed by ChangeSocialPrivacyErrorCode and a
     * non-null message string. Both are leaves with no sub-selections.
     */
    val userErrorFields: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "code",
                type = CompiledNotNullType(ChangeSocialPrivacyErrorCode.type),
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
     * __typename sits beside the SocialViewer fragment because the concrete type name is what gets
     * compared with possibleTypes. The shared profile fields from SocialProfileDetailsSelections
     * are read only when it equals SocialViewer.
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
     * social is not wrapped in CompiledNotNullType, so a response with a null social object still
     * matches this selection.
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
     * Despite the name, this is the selection set of the mutation's response object. errors is a
     * nullable list whose entries are non-null, while viewer must be present.
     */
    val viewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "errors",
                type = ChangeSocialPrivacyErrorType.type.notNull().list(),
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
     * The only argument is bound to the operation variable named input rather than to a literal,
     * so the executing operation has to declare that variable.
     */
    val changeSocialPrivacySelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                name = "changeSocialPrivacy",
                type = CompiledNotNullType(ChangeSocialPrivacyResponseType.type),
                alias = null,
                arguments =
                    listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable32).value(CompiledVariable("input")).build()),
                condition = emptyList(),
                selections = viewerSelections,
            )
        )
}
