/*
 * Provides the Apollo ObjectType "GalsaVikAccount", constructed with three empty lists under
 * suppressed visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object GalsaVikAccountType {
    val type = ObjectType(
        "GalsaVikAccount",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
