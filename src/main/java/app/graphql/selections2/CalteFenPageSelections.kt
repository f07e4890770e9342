/*
 * Describes the query that fetches one CalteFenPage by filter: a single nullable top-level field
 * whose filters argument is resolved from the operation's filters variable. The shared eventFields
 * from EventQuerySelections are applied through a type-conditioned fragment. The fragment list is
 * declared first because the public list reads it while the object initializes.
 */
package app.graphql.selections2

import app.graphql.CalteFenPageType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.EventQuerySelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

public object CalteFenPageSelections {
  /**
   * __typename is needed to match the response against the fragment's type condition. eventFields
   * apply only when it equals CalteFenPage.
   */
  private val __CalteFenPage = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "__typename",
          type = StringScalarType.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CalteFenPage",
          possibleTypes = listOf("CalteFenPage")
      ).selections(EventQuerySelections.eventFields).build()
  )

  /**
   * The variable name here must match the name declared in the operation, since the argument value
   * is looked up by that string.
   */
  public val calteFenPageSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "calteFenPageByFilters",
              type = CalteFenPageType.type
          ).arguments(listOf(
              CompiledArgument.Builder(QueryFields.__calteFenPageByFilters_filters).value(
                  CompiledVariable("filters")).build())).selections(__CalteFenPage).build()
      )
}
