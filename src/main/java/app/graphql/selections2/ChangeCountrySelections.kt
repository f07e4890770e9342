/*
 * Describes the fields a changeUserCountry mutation reads back. The mutation binds the operation
 * variable named input to its argument and selects a non-null viewer. The viewer's fields come
 * from the shared user selections through a Viewer fragment.
 */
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
     * __typename is selected beside the fragment so the concrete type in the response can be
     * matched against the Viewer type condition before the fragment's fields are read.
     */
    val viewerFragmentSelections = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Viewer", listOf("Viewer")).selections(UserSelections2.userSelections).build()
    )
    val viewerSelections = listOf(
        CompiledField.Builder("viewer", ViewerType.type.notNull()).selections(viewerFragmentSelections).build()
    )
    val changeUserCountrySelections = listOf(
        CompiledField.Builder("changeUserCountry", UserResponseType.type).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.inputVariable35).value(CompiledVariable("input")).build())).selections(viewerSelections).build()
    )
}
