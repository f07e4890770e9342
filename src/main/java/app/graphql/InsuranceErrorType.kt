/*
 * Defines the Apollo ObjectType "InsuranceError", constructed once from its name and three empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object InsuranceErrorType {
    val type = ObjectType(
        "InsuranceError",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
