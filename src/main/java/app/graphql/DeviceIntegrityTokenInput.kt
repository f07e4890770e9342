/*
 * Carries two optional token inputs; Optional.Absent defaults leave unset fields out of the input.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class DeviceIntegrityTokenInput(
    val googlePlay: Optional<GooglePlayInput?> = Optional.Absent,
    val turnstile: Optional<TurnstileInput?> = Optional.Absent,
)
