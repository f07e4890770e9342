/*
 * Defines the Apollo ObjectType "DisableEvleZaByHashError", built with three empty lists under
 * suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DisableEvleZaByHashErrorType {
    val type = ObjectType(
        "DisableEvleZaByHashError",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
