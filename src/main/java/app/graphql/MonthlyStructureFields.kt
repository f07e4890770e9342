@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType

/**
 * Holds the arguments used by MonthlyStructure selections. Each value is looked up by its name
 * string in the running operation's variables.
 */
object MonthlyStructureFields {
  val afterVariable = CompiledVariable("after")

  val filterVariable = CompiledVariable("filter")

  val firstVariable = CompiledVariable("first")

  /**
   * This has the same "filter" name as filterVariable, so within one operation both read the same
   * value.
   */
  val secondFilterVariable = CompiledVariable("filter")

  val monthlyStructureType: ObjectType = ObjectType("MonthlyStructure", listOf(), listOf(),
      listOf())
}
