/*
 * Exposes the AuthenticateError schema type, built once in Types and declaring no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object AuthenticateErrorType {
  val type: ObjectType get() = Types.AuthenticateErrorInterface

  object Types {
    val AuthenticateErrorInterface = ObjectType.Builder("AuthenticateError").build()
  }
}
