/*
 * Maps the schema scalar DateTime to the Kotlin class java.time.OffsetDateTime.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarType

object DateTimeScalarType {
  val type = CustomScalarType(
      "DateTime",
      "java.time.OffsetDateTime"
  )
}
