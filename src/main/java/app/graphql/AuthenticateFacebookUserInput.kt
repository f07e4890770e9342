/*
 * Input record; deviceIntegrityToken defaults to Optional.Absent, which is distinct from an
 * explicit null.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class AuthenticateFacebookUserInput(
  val deviceIntegrityToken: Optional<DeviceIntegrityTokenInput?> = Optional.Absent,
  val facebookAccessToken: String?,
  val token: String
)
