/*
 * Describes the CategorizedTicketError schema type, with no interfaces; type reads the one
 * instance held in Types.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CategorizedTicketErrorType {
  val type: ObjectType get() = Types.CategorizedTicketErrorInterface

  object Types {
    val CategorizedTicketErrorInterface = ObjectType.Builder("CategorizedTicketError").build()
  }
}
