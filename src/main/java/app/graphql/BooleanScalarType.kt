/*
 * Maps the GraphQL scalar named Boolean onto the Kotlin class kotlin.Boolean.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarType

object BooleanScalarType {
  val `type`: CustomScalarType = CustomScalarType(name = "Boolean", className = "kotlin.Boolean")
}
