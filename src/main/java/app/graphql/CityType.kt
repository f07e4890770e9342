/*
 * Describes the City schema type as implementing the Node interface, and defines one argument
 * definition named first.
 */
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CityType {
  val type: ObjectType get() = Types.CityInterface

  val firstVariable = CompiledArgumentDefinition.Builder("first").build()

  object Types {
    val CityInterface = ObjectType.Builder("City")
      .interfaces(
        listOf(
          NodeInterfaceType.type
        )
      )
      .build()
  }
}
