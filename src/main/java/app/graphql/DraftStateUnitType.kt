/*
 * Provides DraftStateUnit as a single ObjectType built from that type name, with three empty
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftStateUnitType {
  val type: ObjectType = ObjectType(
    "DraftStateUnit",
    emptyList(),
    emptyList(),
    emptyList()
  )
}
