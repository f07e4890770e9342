/*
 * Input for registering with a code; the device integrity token defaults to Absent, so Apollo
 * leaves it out unless it is set.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class RegisterUserUsingCodeInput(
    val code: String,
    val deviceIntegrityToken: Optional<DeviceIntegrityTokenInput?> = Optional.Absent,
    val email: String,
    val firstName: String,
    val lastName: String,
    val token: String
)
