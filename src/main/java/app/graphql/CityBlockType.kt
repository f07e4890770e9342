/*
 * Describes the CityBlock schema type, which implements the Node interface, and one argument
 * definition named first, held as citiesArgument.
 */
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object CityBlockType {
  val type: ObjectType get() = Types.CityBlockInterface

  val citiesArgument = CompiledArgumentDefinition.Builder("first").build()

  object Types {
    val CityBlockInterface = ObjectType.Builder("CityBlock")
      .interfaces(
        listOf(
          NodeInterfaceType.type
        )
      )
      .build()
  }
}
