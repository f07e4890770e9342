/*
 * Describes, as Apollo compiled selections, the response shape of the registerAndroidDevice
 * mutation. The field takes the device variable and reads back only the non-null viewer's non-null
 * id. The lists nest leaf first: viewerIdSelections inside viewerSelections, inside
 * registerAndroidDeviceSelections.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.MutationDefinitions
import app.graphql.RegisterDeviceResponseType
import app.graphql.IdScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object RegisterAndroidDeviceSelections {

    val viewerIdSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "id",
                IdScalarType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                emptyList()
            )
        )

    val viewerSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "viewer",
                ViewerType.type.notNull(),
                null,
                emptyList(),
                emptyList(),
                viewerIdSelections
            )
        )

    /**
     * The argument is bound to the variable named device, so the device data travels in the
     * operation's variables. The result type is non-null, and the only content requested from it
     * is viewer.id.
     */
    val registerAndroidDeviceSelections: List<CompiledSelection> =
        listOf(
            CompiledField(
                "registerAndroidDevice",
                RegisterDeviceResponseType.type.notNull(),
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(MutationDefinitions.registerAndroidDeviceArgument).value(CompiledVariable("device")).build()),
                viewerSelections
            )
        )
}
