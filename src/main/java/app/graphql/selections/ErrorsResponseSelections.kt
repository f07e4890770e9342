/*
 * Selects a nullable errors list of nullable UserError items, each filled from
 * ErrorSelections2.selections through a fragment. The private item selections sit above
 * errorsSelections because it uses them when the object is initialised.
 */
package app.graphql.selections

import app.graphql.StringScalarType
import app.graphql.UserErrorType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

internal object ErrorsResponseSelections {
  /**
   * __typename is read for every list item so the UserError fragment's condition can be tested on
   * each one.
   */
  private val userErrorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringScalarType.type.notNull(),
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "UserError",
        possibleTypes = listOf("UserError"),
      )
      .selections(ErrorSelections2.selections)
      .build(),
  )

  val errorsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "errors",
        type = UserErrorType.type.list(),
      )
      .selections(userErrorSelections)
      .build(),
  )
}
