/*
 * Records a consent choice for a communication channel. The token has no default, so callers must
 * pass either Present or Absent.
 */
package app.graphql

import com.apollographql.apollo.api.Optional

data class UserPreferenceInput(
    val channel: CommunicationChannelType,
    val consentType: ConsentType,
    val hasGivenConsent: Boolean,
    val token: Optional<String>,
)
