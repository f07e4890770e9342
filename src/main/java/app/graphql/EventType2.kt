/*
 * Describes the Event schema type, which implements the Node interface, together with many
 * argument definitions built from only four names: first, filter, category and after. Each val
 * builds its own instance, so two definitions with the same name are still distinct objects. The
 * nested Types object is initialized on the first read of type, and building it reads
 * NodeInterfaceType.type.
 */
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object EventType2 {
  /**
   * The five vals ending in Argument are typed explicitly as CompiledArgumentDefinition; the vals
   * ending in Variable get the same type by inference.
   */
  val typesFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val typesFilterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("filter").build()

  val tagsFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val groupedEventTypesCategoryArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("category").build()

  val groupedEventTypesFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

  val type: ObjectType get() = Types.EventInterface

  /**
   * The numbered suffixes only keep the names apart; firstVariable through firstVariable8 all use
   * the argument name first.
   */
  val firstVariable = CompiledArgumentDefinition.Builder("first").build()

  val firstVariable2 = CompiledArgumentDefinition.Builder("first").build()

  val categoryVariable = CompiledArgumentDefinition.Builder("category").build()

  val firstVariable3 = CompiledArgumentDefinition.Builder("first").build()

  val afterVariable = CompiledArgumentDefinition.Builder("after").build()

  val filterVariable = CompiledArgumentDefinition.Builder("filter").build()

  val firstVariable4 = CompiledArgumentDefinition.Builder("first").build()

  val afterVariable2 = CompiledArgumentDefinition.Builder("after").build()

  val firstVariable5 = CompiledArgumentDefinition.Builder("first").build()

  val firstVariable6 = CompiledArgumentDefinition.Builder("first").build()

  val afterVariable3 = CompiledArgumentDefinition.Builder("after").build()

  val firstVariable7 = CompiledArgumentDefinition.Builder("first").build()

  val afterVariable4 = CompiledArgumentDefinition.Builder("after").build()

  val filterVariable2 = CompiledArgumentDefinition.Builder("filter").build()

  val firstVariable8 = CompiledArgumentDefinition.Builder("first").build()

  object Types {
    val EventInterface = ObjectType.Builder("Event")
      .interfaces(
        listOf(
          NodeInterfaceType.type
        )
      )
      .build()
  }
}
