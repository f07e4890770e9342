@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.UserResponseType
import app.graphql.ViewerType
import app.graphql.selections.UserSelections2
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object ChangeCountrySelections {
    /**
     * __typename comes first so the user fields in the Viewer fragment are applied only when the
     * returned type is "Viewer".
     */
    val viewerFragmentSelections = listOf(
        CompiledField("__typename", StringScalarType.type.notNull()),
        CompiledFragment(
            "Viewer",
            possibleTypes = listOf("Viewer"),
            selections = UserSelections2.userSelections
        )
    )
    val viewerSelections = listOf(
        CompiledField(
            "viewer", ViewerType.type.notNull(), subfields = viewerFragmentSelections
        )
    )
    /**
     * changeUserCountry is nullable. When it comes back null, no viewer data is read. The whole
     * input object travels in the "input" variable.
     */
    val changeUserCountrySelections = listOf(
        CompiledField(
            "changeUserCountry",
            UserResponseType.type,
            args = listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable35).value(CompiledVariable("input")).build()),
            subfields = viewerSelections
        )
    )
}
