/*
 * Describes a logout selection: the required invalidateAccessToken field takes no arguments and
 * returns a required successfullyLoggedOut boolean, so a response lacking either value does not
 * match the declared non-null types.
 */
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.InvalidateAccessTokenResponseType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.notNull

object InvalidateAccessTokenSelections {
  val logoutFields = listOf(CompiledField.Builder(
    name = "successfullyLoggedOut",
    type = BooleanScalarType.type.notNull()
  ).build())

  val invalidateAccessTokenFields = listOf(CompiledField.Builder(
    name = "invalidateAccessToken",
    type = InvalidateAccessTokenResponseType.type.notNull()
  ).selections(logoutFields).build())
}
