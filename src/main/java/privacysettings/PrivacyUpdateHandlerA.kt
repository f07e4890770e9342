package privacysettings

import androidx.compose.runtime.MutableState

class PrivacyUpdateHandlerA(
    val settingsState: MutableState<social.SocialProfilePrivacy>,
    val isSaving: MutableState<Boolean>,
) : (app.graphql.SocialPrivacyLevel) -> Unit {
  /**
   * Copies the settings with the chosen level applied, then clears the saving flag.
   */
  override fun invoke(value: app.graphql.SocialPrivacyLevel) {
    settingsState.value = social.SocialProfilePrivacy.withLevel(settingsState.value, value)
    isSaving.value = false
  }
}
