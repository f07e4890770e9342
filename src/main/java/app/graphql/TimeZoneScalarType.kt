/*
 * Maps the TimeZone scalar onto kotlin.Any, so no specific Kotlin type is declared.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarType

object TimeZoneScalarType {
  val `type`: CustomScalarType = CustomScalarType(name = "TimeZone", className = "kotlin.Any")
}
