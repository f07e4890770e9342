/*
 * Authentication input; clientId is required, clientSecret may be absent or null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class TokenForAuthenticationInput(
  val clientId: String,
  val clientSecret: Optional<String?>
)
