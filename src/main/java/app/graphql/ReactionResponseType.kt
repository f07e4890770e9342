/*
 * Names the ReactionResponse object type with empty lists for the remaining arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ReactionResponseType {
  val `type`: ObjectType = ObjectType(name = "ReactionResponse", emptyList(), emptyList(), emptyList())
}
