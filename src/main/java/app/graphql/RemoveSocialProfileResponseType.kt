/*
 * Declares the RemoveSocialProfileResponse object type, carrying only its name and three empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object RemoveSocialProfileResponseType {
    val type = ObjectType(
        "RemoveSocialProfileResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
