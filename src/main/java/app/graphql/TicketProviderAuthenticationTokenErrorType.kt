/*
 * Exposes one ObjectType named TicketProviderAuthenticationTokenError, built with three empty
 * lists. The file-level suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketProviderAuthenticationTokenErrorType {
  val type: ObjectType = ObjectType(
        "TicketProviderAuthenticationTokenError",
        emptyList(),
        emptyList(),
        emptyList()
      )}
