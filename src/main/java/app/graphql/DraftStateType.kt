/*
 * Defines the DraftState ObjectType from its name alone and leaves all three lists empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftStateType {
  val type: ObjectType = ObjectType(
    "DraftState",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
