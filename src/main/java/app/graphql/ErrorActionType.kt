package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for ErrorAction, which declares no interfaces.
 */
object ErrorActionType {
  object Types {
    val ErrorActionInterface = ObjectType.Builder("ErrorAction").build()
  }
}
