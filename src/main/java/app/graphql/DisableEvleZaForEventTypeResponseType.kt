@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

internal object DisableEvleZaForEventTypeResponseType {
    /**
     * Declares only the name "DisableEvleZaForEventTypeResponse"; all three lists are empty.
     */
    val type = ObjectType(
        "DisableEvleZaForEventTypeResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
