/*
 * Builds, innermost first, the compiled selection tree for a viewer query asking whether the user
 * account can be removed. The path runs from viewer to canRequestUserAccountRemoval, then to its
 * errors and each error's message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.RequestUserRemovalErrorType
import app.graphql.RequestUserRemovalResponseType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object AccountRemovalSelections2 {
    val messageSelections = listOf(
        CompiledField.Builder("message", StringScalarType.type.notNull()).build(),
    )
    /**
     * errors is a nullable list whose items are non-null, because notNull() wraps the item type
     * before list() wraps the list.
     */
    val errorsSelections = listOf(
        CompiledField.Builder("errors", RequestUserRemovalErrorType.type.notNull().list()).selections(messageSelections).build()
    )

    val canRequestRemovalSelections = listOf(
        CompiledField.Builder("canRequestUserAccountRemoval", RequestUserRemovalResponseType.type.notNull()).selections(errorsSelections).build(),
    )

    val accountViewerSelections = listOf(
        CompiledField.Builder("viewer", ViewerType.type).selections(canRequestRemovalSelections).build()
    )
}
