/*
 * Builds the response shape of the changeUserPhone mutation in Apollo's compiled form. The
 * mutation takes its input argument from the operation variable "input" and selects the viewer,
 * whose fields come from the shared user selections through a Viewer fragment. Each list embeds
 * the one declared above it, so the properties must keep this order: Kotlin initializes object
 * properties top to bottom, and a forward reference would see null.
 */
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserResponseType
import app.graphql.ViewerType
import app.graphql.selections.UserSelections2

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ChangePhoneSelections {
    /**
     * __typename is read with the fragment so the returned object's concrete type can be matched
     * against the Viewer type condition before the user fields apply.
     */
    val viewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(name = "__typename", type = StringScalarType.type.notNull()).build(),
            CompiledFragment.Builder(typeCondition = "Viewer", possibleTypes = listOf("Viewer"))
                .selections(UserSelections2.userSelections)
                .build(),
        )
    val viewerField: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "viewer",
                type = ViewerType.type.notNull(),
            ).selections(viewerSelections).build(),
        )
    val changeUserPhoneField: List<CompiledSelection> =
        listOf(
            CompiledField.Builder(
                name = "changeUserPhone",
                type = UserResponseType.type,
            ).arguments(
                listOf(
                    CompiledArgument.Builder(MutationDefinitions.changeUserPhoneInput)
                        .value(CompiledVariable("input"))
                        .build(),
                ),
            )
                .selections(viewerField)
                .build(),
        )
}
