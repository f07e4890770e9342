/*
 * Exposes the ErrorAction schema type, which declares no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ErrorActionType {
  val type: ObjectType get() = Types.ErrorActionInterface

  object Types {
    val ErrorActionInterface = ObjectType.Builder("ErrorAction").build()
  }
}
