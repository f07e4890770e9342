/*
 * Builds the compiled selection tree for a call-to-action block: an optional heading, required
 * text, and a required list of call-to-action items. Each item's fields come from UriSelections
 * inside a fragment guarded on the CallToAction type. __typename is selected alongside the
 * fragment so that the type condition can be checked.
 */
package app.graphql.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import app.graphql.CallToActionType
import app.graphql.StringScalarType

object CallToActionSelections3 {
  /**
   * The UriSelections fields apply only when an item's __typename is "CallToAction". This list
   * must stay above callToActionFields, because object properties initialise in declaration order
   * and that list reads this one.
   */
  val callToActionFragmentFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      "CallToAction",
      listOf(
        "CallToAction"
      )
    )
      .selections(
        selections = UriSelections.uriFields
      )
      .build()
  )

  /**
   * list().notNull() makes the list itself required, while its individual elements stay nullable.
   */
  val callToActionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = StringScalarType.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = StringScalarType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "callToActions",
      type = CallToActionType.type.list().notNull()
    ).selections(
      selections = callToActionFragmentFields
    ).build()
  )
}
