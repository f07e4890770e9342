/*
 * A flat selection of five string fields for an organizer profile, with no nested objects or
 * fragments. Every field, including the three URL fields, is declared non-null, so none may be
 * null in a response shaped by this list.
 */
package app.graphql.selections

import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object OrganizerProfileSelections {
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "avatarUrl",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "termsAndConditionsUrl",
      type = StringScalarType.type.notNull(),
    ).build(),
  )
}
