/*
 * Names the Reaction object type, supplying only empty lists beyond the name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object ReactionType {
  val `type`: ObjectType = ObjectType(name = "Reaction", emptyList(), emptyList(), emptyList())
}
