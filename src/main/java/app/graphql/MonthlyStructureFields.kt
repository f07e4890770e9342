/*
 * Holds the MonthlyStructure ObjectType and name-only argument definitions for after, filter and
 * first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object MonthlyStructureFields {
  val afterVariable = CompiledArgumentDefinition.Builder("after").build()

  val filterVariable = CompiledArgumentDefinition.Builder("filter").build()

  val firstVariable = CompiledArgumentDefinition.Builder("first").build()

  /**
   * A separate object from filterVariable, though both carry the argument name filter; only the
   * string decides which argument it matches.
   */
  val secondFilterVariable = CompiledArgumentDefinition.Builder("filter").build()

  val monthlyStructureType: ObjectType = ObjectType("MonthlyStructure", listOf(), listOf(),
      listOf())
}
