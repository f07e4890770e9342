/*
 * Describes the RegistrationError object type by its name and three empty lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object RegistrationErrorType {
  val type: ObjectType = ObjectType(
      "RegistrationError",
      emptyList(),
      emptyList(),
      emptyList()
  )
}
