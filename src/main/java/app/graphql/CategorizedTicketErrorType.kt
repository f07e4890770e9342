package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for CategorizedTicketError, which declares no interfaces.
 */
object CategorizedTicketErrorType {
  object Types {
    val CategorizedTicketErrorInterface = ObjectType.Builder("CategorizedTicketError").build()
  }
}
