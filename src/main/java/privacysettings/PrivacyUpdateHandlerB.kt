/*
 * Works as a callback for a chosen privacy level. It writes withLevel of the current settings and
 * that level back into settingsState, then clears isSaving.
 */
package privacysettings

class PrivacyUpdateHandlerB(
    val settingsState: androidx.compose.runtime.MutableState<social.SocialProfilePrivacy>,
    val isSaving: androidx.compose.runtime.MutableState<Boolean>,
) : (social.PrivacyLevel) -> Unit {
  override fun invoke(value: social.PrivacyLevel) {
    settingsState.value = social.SocialProfilePrivacy.withLevel(settingsState.value, value)
    isSaving.value = false
  }
}
