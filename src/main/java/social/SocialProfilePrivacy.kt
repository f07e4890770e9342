/*
 * Holds one privacy setting; withLevel returns a copy changing only its level.
 */
package social

import app.graphql.SocialPrivacyLevel as PrivacyLevel

data class SocialProfilePrivacy(
    val isAllowedByViewer: Boolean,
    val level: PrivacyLevel
) {
    fun withLevel(level: PrivacyLevel) = copy(level = level)
}
