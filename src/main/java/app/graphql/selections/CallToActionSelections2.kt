/*
 * Builds the selections for a link: a non-null title and message, plus a nullable url object whose
 * fields come from UriSelections.uriFields through a fragment on CallToAction. linkSelections
 * reads callToActionSelections during initialisation, so callToActionSelections is declared first.
 */
package app.graphql.selections

import app.graphql.CallToActionType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object CallToActionSelections2 {
  /**
   * __typename is requested so the fragment's type condition can be checked. The fragment's fields
   * apply only when the value's type is CallToAction.
   */
  val callToActionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "CallToAction",
        possibleTypes = listOf("CallToAction"),
      )
      .selections(UriSelections.uriFields)
      .build(),
  )

  val linkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "title",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "message",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledField.Builder(
        name = "url",
        type = CallToActionType.type,
      )
      .selections(callToActionSelections)
      .build(),
  )
}
