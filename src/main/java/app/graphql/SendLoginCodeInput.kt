/*
 * Requires an email; the device integrity token defaults to Optional.Absent.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class SendLoginCodeInput(
  val deviceIntegrityToken: Optional<DeviceIntegrityTokenInput> = Optional.Absent,
  val email: String
)
