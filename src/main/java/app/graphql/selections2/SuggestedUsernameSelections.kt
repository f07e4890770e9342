/*
 * Selects the nullable viewer root field and, under it, only the nullable suggestedUsername
 * string; the query takes no arguments, so it binds no variables. __viewer is declared first so it
 * is initialized before viewerSelections reads it.
 */
package app.graphql.selections2

import app.graphql.StringScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

public object SuggestedUsernameSelections {
  private val __viewer = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "suggestedUsername",
          type = StringScalarType.type
      ).build()
  )

  public val viewerSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "viewer",
              type = ViewerType.type
          ).selections(__viewer).build()
      )
}
