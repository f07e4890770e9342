/*
 * Describes the fields read for a draft error and for the actions attached to it. It uses two
 * Apollo compiled selection lists, and the second nests the first under its actions field.
 */
package app.graphql.selections

import app.graphql.DraftErrorCode
import app.graphql.ErrorActionStyle
import app.graphql.ErrorActionType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object DraftErrorSelections {
  /**
   * Leaf fields of one error action; label, url and variant are all declared non-null.
   */
  val errorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "label",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "url",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = ErrorActionStyle.type.notNull(),
    ).build(),
  )

  /**
   * Kotlin initializes object properties top to bottom, so errorSelections must stay declared
   * above this list, or actions would be handed null at load time. The actions type is
   * notNull().list(): the list itself may be null, but each element is non-null.
   */
  val draftErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "code",
      type = DraftErrorCode.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "field",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "message",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledField.Builder(
      name = "actions",
      type = ErrorActionType.type.notNull().list(),
    ).selections(errorSelections)
    .build(),
  )
}
