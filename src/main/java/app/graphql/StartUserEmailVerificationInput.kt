/*
 * Requires an email; redirectTo, skipConfirmationScreen and source default to Absent, so callers
 * set only what they need.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class StartUserEmailVerificationInput(
    val email: String,
    val redirectTo: Optional<String> = Optional.Absent,
    val skipConfirmationScreen: Optional<Boolean> = Optional.Absent,
    val source: Optional<String> = Optional.Absent
)
