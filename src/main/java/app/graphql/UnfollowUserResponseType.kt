/*
 * Exposes the UnfollowUserResponse schema type, built once in Types and declaring no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object UnfollowUserResponseType {
  val type: ObjectType get() = Types.UnfollowUserResponseInterface

  object Types {
    val UnfollowUserResponseInterface = ObjectType.Builder("UnfollowUserResponse").build()
  }
}
