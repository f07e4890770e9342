/*
 * Builds the selection tree for the authenticateClientForToken mutation in Apollo's
 * compiled-selection form. It has one top-level field whose clientToken argument is bound to the
 * operation variable of that name, and beneath it a token and expiresAt pair. The private sub-list
 * is declared first because object properties initialize in order, and the public list reads it
 * during its own initialization.
 */
package app.graphql.selections2

import app.graphql.IntScalarType
import app.graphql.MutationDefinitions
import app.graphql.StringScalarType
import app.graphql.TokenForAuthenticationPayloadType
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

internal object AuthenticateClientSelections {
  private val __accessToken = listOf<CompiledSelection>(
      CompiledField.Builder(
          name = "token",
          type = StringScalarType.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "expiresAt",
          type = IntScalarType.type.notNull()
      ).build()
  )

  /**
   * The payload field itself is nullable, unlike the two fields selected inside it.
   */
  val authenticateClientSelections: List<CompiledSelection> =
      listOf<CompiledSelection>(
          CompiledField.Builder(
              name = "authenticateClientForToken",
              type = TokenForAuthenticationPayloadType.type
          ).arguments(listOf(
              CompiledArgument.Builder(MutationDefinitions.__authenticateClientForToken_clientToken).value(
                  CompiledVariable("clientToken")).build())).selections(__accessToken).build()
      )
}
