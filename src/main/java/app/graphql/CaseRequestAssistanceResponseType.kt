/*
 * Defines the Apollo ObjectType "CaseRequestAssistanceResponse", created on first access with
 * three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CaseRequestAssistanceResponseType {
    val type = ObjectType(
        "CaseRequestAssistanceResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
