package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Error descriptor; the name must match the schema, and no interfaces are declared.
 */
object TicketProviderAuthenticationTokenErrorType {
  val type: ObjectType = ObjectType(
        "TicketProviderAuthenticationTokenError",
        EmptyList,
        EmptyList,
        EmptyList
      )}
