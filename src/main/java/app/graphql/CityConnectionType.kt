/*
 * Exposes the CityConnection schema type, built once in Types with no interfaces.
 */
package app.graphql

import com.apollographql.apollo.api.ObjectType

object CityConnectionType {
  val type: ObjectType get() = Types.CityConnectionInterface

  object Types {
    val CityConnectionInterface = ObjectType.Builder("CityConnection").build()
  }
}
