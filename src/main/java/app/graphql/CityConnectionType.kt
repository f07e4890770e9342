package app.graphql

import com.apollographql.apollo.api.ObjectType

/**
 * Schema metadata for CityConnection, which declares no interfaces.
 */
object CityConnectionType {
  object Types {
    val CityConnectionInterface = ObjectType.Builder("CityConnection").build()
  }
}
