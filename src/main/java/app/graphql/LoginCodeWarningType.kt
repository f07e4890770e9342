/*
 * Holds the Apollo ObjectType "LoginCodeWarning", created on first access with three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object LoginCodeWarningType {
    val type = ObjectType(
        "LoginCodeWarning",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
