/*
 * Declares the DraftFile object type with three empty lists. Next to it sits an argument
 * definition built with only the name first. The suppressions silence Kotlin visibility errors for
 * library members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition

object DraftFileType {
  val firstArg = CompiledArgumentDefinition.Builder("first").build()
  val type: ObjectType = ObjectType(
        "DraftFile",
        emptyList(),
        emptyList(),
        emptyList()
      )}
