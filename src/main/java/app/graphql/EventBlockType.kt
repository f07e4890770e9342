/*
 * Describes the EventBlock schema type, which implements Node, and argument definitions named
 * after, first and sorting.
 */
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object EventBlockType {
  /**
   * eventsArgument and firstVariable are separate definitions that both carry the name first.
   */
  val eventsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val type: ObjectType get() = Types.EventBlockInterface

  val afterVariable = CompiledArgumentDefinition.Builder("after").build()

  val firstVariable = CompiledArgumentDefinition.Builder("first").build()

  val sortingVariable = CompiledArgumentDefinition.Builder("sorting").build()

  object Types {
    val EventBlockInterface = ObjectType.Builder("EventBlock")
      .interfaces(
        listOf(
          NodeInterfaceType.type
        )
      )
      .build()
  }
}
