/*
 * Defines the Apollo ObjectType "Money" from its name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object MoneyType {
    val type = ObjectType(
        "Money",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
