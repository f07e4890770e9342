package app.graphql.selections2

import app.events.support.ListFactory
import app.graphql.BooleanScalarType
import app.graphql.InvalidateAccessTokenResponseType
import com.apollographql.apollo.api.CompiledField

object InvalidateAccessTokenSelections {
  val logoutFields = ListFactory.singletonList(CompiledField.Builder(
    name = "successfullyLoggedOut",
    type = BooleanScalarType.type.notNull()
  ).build())

  /**
   * This field takes no arguments. Both the response and successfullyLoggedOut are non-null, so a
   * parsed result carries the flag.
   */
  val invalidateAccessTokenFields = ListFactory.singletonList(CompiledField.Builder(
    name = "invalidateAccessToken",
    type = InvalidateAccessTokenResponseType.type.notNull()
  ).selections(logoutFields).build())
}
