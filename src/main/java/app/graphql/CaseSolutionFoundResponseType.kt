/*
 * Provides the Apollo ObjectType "CaseSolutionFoundResponse", built with empty lists while
 * compiler visibility checks are suppressed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CaseSolutionFoundResponseType {
    val type = ObjectType(
        "CaseSolutionFoundResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
