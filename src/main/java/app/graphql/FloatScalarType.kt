/*
 * Maps the GraphQL scalar named Float onto kotlin.Double rather than kotlin.Float.
 */
package app.graphql

import com.apollographql.apollo.api.CustomScalarType

object FloatScalarType {
  val `type`: CustomScalarType = CustomScalarType(name = "Float", className = "kotlin.Double")
}
