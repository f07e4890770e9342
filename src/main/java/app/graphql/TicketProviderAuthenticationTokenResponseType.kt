package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * The name must match the schema type; no interfaces are declared.
 */
object TicketProviderAuthenticationTokenResponseType {
  val type: ObjectType = ObjectType(
        "TicketProviderAuthenticationTokenResponse",
        EmptyList,
        EmptyList,
        EmptyList
      )}
