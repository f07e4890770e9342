/*
 * Describes the response shape of the unfollowOrganizerBrand field. It is called with the
 * operation's input variable and returns a nullable response carrying an errors list, where each
 * entry holds a code and a message. The inner lists come first in the object because the outer
 * fields read them during initialization.
 */
package app.graphql.selections2

import app.graphql.ErrorCodeType
import app.graphql.MutationDefinitions
import app.graphql.OrganizerBrandErrorType
import app.graphql.OrganizerBrandResponseType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object UnfollowOrganizerBrandSelections {
    /**
     * code is typed with ErrorCodeType here, and both code and message are declared non-null
     * within each error.
     */
    val codeMessageSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(name = "code", type = CompiledNotNullType(ErrorCodeType.type)).build(),
        CompiledField.Builder(name = "message", type = CompiledNotNullType(StringScalarType.type)).build()
    )
    /**
     * With no notNull() applied, CompiledListType makes both the errors list and each of its
     * entries nullable.
     */
    val errorsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "errors",
            type = CompiledListType(OrganizerBrandErrorType.type)
        ).selections(codeMessageSelections).build()
    )
    /**
     * The response type is left nullable, and the argument value is resolved from the input
     * variable through MutationDefinitions.unfollowOrganizerBrandInput.
     */
    val unfollowOrganizerBrandSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "unfollowOrganizerBrand",
            type = OrganizerBrandResponseType.type
        ).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.unfollowOrganizerBrandInput).value(CompiledVariable("input")).build()))
            .selections(errorsSelections)
            .build()
    )
}
