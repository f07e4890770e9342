/*
 * Exposes one ObjectType named DraftFileEdge with three empty lists. The suppressions silence
 * Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftFileEdgeType {
  val type: ObjectType = ObjectType(
        "DraftFileEdge",
        emptyList(),
        emptyList(),
        emptyList()
      )}
