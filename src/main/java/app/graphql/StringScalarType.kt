package app.graphql

import com.apollographql.apollo.api.CustomScalarType

/**
 * The 'String' scalar type represents textual data, represented as UTF-8 character sequences. The String type is most often used by GraphQL to represent free-form human-readable text.
 */
object StringScalarType {
  /**
   * Binds the schema name "String" to kotlin.String, and both strings must match exactly.
   */
  val type: CustomScalarType = CustomScalarType(
      name = "String",
      className = "kotlin.String"
  )
}
