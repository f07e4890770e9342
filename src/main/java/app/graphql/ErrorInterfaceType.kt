/*
 * Declares the Apollo InterfaceType named "Error", built with three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.InterfaceType

object ErrorInterfaceType {
    val type = InterfaceType(
        "Error",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
