/*
 * Exposes the SetCaseOnHoldResponse schema type, built once in Types and declaring no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object SetCaseOnHoldResponseType {
  val type: ObjectType get() = Types.SetCaseOnHoldResponseInterface

  object Types {
    val SetCaseOnHoldResponseInterface = ObjectType.Builder("SetCaseOnHoldResponse").build()
  }
}
