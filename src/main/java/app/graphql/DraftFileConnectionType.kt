/*
 * Exposes one ObjectType named DraftFileConnection, built with three empty lists. The suppressions
 * silence Kotlin visibility errors.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object DraftFileConnectionType {
  val type: ObjectType = ObjectType(
        "DraftFileConnection",
        emptyList(),
        emptyList(),
        emptyList()
      )}
