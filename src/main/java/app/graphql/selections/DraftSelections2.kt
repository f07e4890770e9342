/*
 * Builds the selection tree for a draft result: a nullable draft, a list of errors and a list of
 * warnings. Draft and error objects are read through type-conditioned fragments placed beside
 * __typename, so their inner fields apply only when the returned type name matches the fragment's
 * possible types. The error fragment reuses DraftErrorSelections.draftErrorSelections, and the
 * draft fragment delegates to EventSelections2.draftSelections.
 */
package app.graphql.selections

import app.graphql.DraftErrorType
import app.graphql.DraftType
import app.graphql.DraftWarningType
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object DraftSelections2 {
  /**
   * __typename is selected so the typeCondition Draft can be matched against the object actually
   * returned.
   */
  val draftFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Draft",
      possibleTypes = listOf(
        "Draft"
      ),
    ).selections(EventSelections2.draftSelections)
    .build(),
  )

  val draftErrorFragmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalarType.type.notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "DraftError",
      possibleTypes = listOf(
        "DraftError"
      ),
    ).selections(DraftErrorSelections.draftErrorSelections)
    .build(),
  )

  val messageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = StringScalarType.type,
    ).build(),
  )

  /**
   * Top-level entry, built from the three lists above, which must stay declared earlier because
   * object properties initialize in order. errors and warnings use list() without notNull(), so
   * both each list and its elements may be null.
   */
  val draftQuerySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "draft",
      type = DraftType.type,
    ).selections(draftFragmentSelections)
    .build(),
    CompiledField.Builder(
      name = "errors",
      type = DraftErrorType.type.list(),
    ).selections(draftErrorFragmentSelections)
    .build(),
    CompiledField.Builder(
      name = "warnings",
      type = DraftWarningType.type.list(),
    ).selections(messageSelections)
    .build(),
  )
}
