/*
 * Describes the auth token result as a flat list built once in init: a non-null string tokenString
 * and a non-null integer expiresAt, with no nested selections.
 */
package app.graphql.selections

import app.graphql.IntScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection

object AuthTokenSelections {
  val selections: List<CompiledSelection>

  init {
    selections = listOf(
      CompiledField.Builder(
        name = "tokenString",
        type = CompiledNotNullType(
          ofType = StringScalarType.type
        )
      ).build(),
      CompiledField.Builder(
        name = "expiresAt",
        type = CompiledNotNullType(
          ofType = IntScalarType.type
        )
      ).build(),
    )
  }
}
