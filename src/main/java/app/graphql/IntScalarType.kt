package app.graphql

import com.apollographql.apollo.api.CustomScalarType

/**
 * The 'Int' scalar type represents non-fractional signed whole numeric values. Int can represent values between -(2^31) and 2^31 - 1.
 */
object IntScalarType {
  /**
   * Maps the schema name "Int" to kotlin.Int for values both read and written.
   */
  val type: CustomScalarType = CustomScalarType(
      name = "Int",
      className = "kotlin.Int"
  )
}
