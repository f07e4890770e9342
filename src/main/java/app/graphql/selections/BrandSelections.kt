/*
 * Lists the fields read for a brand as a flat set of Apollo compiled fields with no nested
 * selections. Every field except brandColor is wrapped with notNull(), so brandColor is the only
 * one that may come back null.
 */
package app.graphql.selections

import app.graphql.BooleanScalarType
import app.graphql.IdScalarType
import app.graphql.IntScalarType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object BrandSelections {
  /**
   * Each entry is a leaf scalar, so adding a field here needs no child selections.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = IdScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "isFollowedByViewer",
      type = BooleanScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "followerCount",
      type = IntScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "brandColor",
      type = StringScalarType.type,
    ).build(),
  )
}
