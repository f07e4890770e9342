package app.graphql

import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * This is a name-only descriptor, with no entries in any of the three lists.
 */
object ReactionResponseType {
  val `type`: ObjectType = ObjectType(name = "ReactionResponse", EmptyList, EmptyList, EmptyList)
}
