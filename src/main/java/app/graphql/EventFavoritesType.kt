/*
 * Holds the EventFavorites type descriptor together with definitions for its first,
 * onlyFollowedByViewer and status arguments. Each definition is built from its name alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition

object EventFavoritesType {
  val type = com.apollographql.apollo.api.ObjectType(
    "EventFavorites",
    emptyList(),
    emptyList(),
    emptyList()
  )

  val firstArgument = CompiledArgumentDefinition.Builder("first").build()

  val onlyFollowedByViewerArgument = CompiledArgumentDefinition.Builder("onlyFollowedByViewer").build()

  val statusArgument = CompiledArgumentDefinition.Builder("status").build()
}
