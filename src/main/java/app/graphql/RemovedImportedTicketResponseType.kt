/*
 * Exposes one ObjectType named "RemovedImportedTicketResponse", created once per process because
 * it lives in an object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object RemovedImportedTicketResponseType {
    val type = ObjectType("RemovedImportedTicketResponse", listOf(), listOf(), listOf())
}
