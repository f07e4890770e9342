/*
 * Describes the response shape of the removeAndroidDevice field. It is called with the operation's
 * input variable and returns a non-null response whose non-null viewer exposes only its id. The
 * three lists are declared in nesting order, innermost first, so each one is initialized before
 * the field above it reads it.
 */
package app.graphql.selections2

import app.graphql.IdScalarType
import app.graphql.MutationDefinitions
import app.graphql.RemoveDeviceResponseType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable

object RemoveAndroidDeviceSelections {
    val idSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = CompiledNotNullType(IdScalarType.type)
        ).build()
    )
    val viewerSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "viewer",
            type = CompiledNotNullType(ViewerType.type)
        ).selections(idSelections).build()
    )
    /**
     * The argument definition comes from MutationDefinitions.removeAndroidDeviceInput; its value
     * is resolved from the input variable rather than set here.
     */
    val removeAndroidDeviceSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "removeAndroidDevice",
            type = CompiledNotNullType(RemoveDeviceResponseType.type)
        ).arguments(listOf(CompiledArgument.Builder(MutationDefinitions.removeAndroidDeviceInput).value(CompiledVariable("input")).build()))
            .selections(viewerSelections)
            .build()
    )
}
