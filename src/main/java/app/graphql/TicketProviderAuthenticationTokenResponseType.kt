/*
 * Exposes one ObjectType named TicketProviderAuthenticationTokenResponse, built with three empty
 * lists. The file-level suppressions silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object TicketProviderAuthenticationTokenResponseType {
  val type: ObjectType = ObjectType(
        "TicketProviderAuthenticationTokenResponse",
        emptyList(),
        emptyList(),
        emptyList()
      )}
