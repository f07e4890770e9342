/*
 * Declares the ArtistBlock schema object type, which implements the Node interface type, plus an
 * argument definition named first; the suppression lets this file call Apollo constructors the
 * compiler would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object ArtistBlockType {
  val type: ObjectType = ObjectType(
      "ArtistBlock",
      emptyList(),
      listOf(NodeInterfaceType.type),
      emptyList()
  )

  val artistsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()
}
