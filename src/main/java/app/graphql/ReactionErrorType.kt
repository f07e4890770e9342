/*
 * Names the ReactionError object type and passes emptyList() to each list parameter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ReactionErrorType {
  val `type`: ObjectType = ObjectType(name = "ReactionError", emptyList(), emptyList(), emptyList())
}
