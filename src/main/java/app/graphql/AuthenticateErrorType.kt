package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for AuthenticateError, which declares no interfaces.
 */
object AuthenticateErrorType {
  object Types {
    val AuthenticateErrorInterface = ObjectType.Builder("AuthenticateError").build()
  }
}
