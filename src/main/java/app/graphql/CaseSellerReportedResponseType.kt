/*
 * Keeps the Apollo ObjectType "CaseSellerReportedResponse" in a singleton; its constructor gets
 * three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CaseSellerReportedResponseType {
    val type = ObjectType(
        "CaseSellerReportedResponse",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
