/*
 * Selects the viewer's social username through two nullable levels, viewer and social, so the
 * username is present only when both exist. Once both are present, the username itself is
 * non-null. init builds the innermost list first because each level embeds the one below it.
 */
package app.graphql.selections2

import app.graphql.SocialViewerType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

object SocialProfileSelections3 {
  public val usernameSelections: List<CompiledSelection>

  public val socialSelections: List<CompiledSelection>

  public val viewerSelections: List<CompiledSelection>

  init {
    usernameSelections = listOf(
    CompiledField.Builder(
      name = "username",
      type = StringScalarType.type.notNull()
    ).build()
  )

  socialSelections = listOf(
    CompiledField.Builder(
      name = "social",
      type = SocialViewerType.type
    ).selections(usernameSelections)
    .build()
  )

  viewerSelections = listOf(
    CompiledField.Builder(
      name = "viewer",
      type = ViewerType.type
    ).selections(socialSelections)
    .build()
  )
  }
}
