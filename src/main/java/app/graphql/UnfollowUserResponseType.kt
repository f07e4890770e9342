package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for UnfollowUserResponse, which declares no interfaces.
 */
object UnfollowUserResponseType {
  object Types {
    val UnfollowUserResponseInterface = ObjectType.Builder("UnfollowUserResponse").build()
  }
}
