/*
 * Input for signing in with a login code; deviceIntegrityToken stays Absent, and so is left out,
 * unless the caller supplies one.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class AuthenticateUserWithLoginCodeInput(
    val code: String,
    val deviceIntegrityToken: Optional<DeviceIntegrityTokenInput> = Optional.Absent,
    val email: String,
    val token: String,
)
