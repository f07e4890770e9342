/*
 * Carries a required token plus an optional, nullable error string.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class GooglePlayInput(
  val error: Optional<String?>,
  val token: String
)
