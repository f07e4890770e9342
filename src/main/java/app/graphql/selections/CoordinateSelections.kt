/*
 * Lists the two fields requested for a coordinate; neither latitude nor longitude is wrapped in
 * notNull, so the parsed value of either may be null.
 */
package app.graphql.selections

import app.graphql.FloatScalarType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

object CoordinateSelections {
  public val coordinateSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "latitude",
      type = FloatScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "longitude",
      type = FloatScalarType.type
    ).build()
  )
}
