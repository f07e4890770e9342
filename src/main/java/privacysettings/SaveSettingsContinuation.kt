/*
 * Saves the privacy choices in three repository calls, run in order on the IO dispatcher:
 * visibility levels first, then followers, then messaging. A call runs only if every earlier call
 * succeeded. The saving flags are raised before any work starts and lowered after it ends. The
 * profile from the last successful call becomes the shown state, and either a Saved or a SaveError
 * event is emitted.
 */
package privacysettings

import kotlinx.coroutines.withContext
import privacysettings.PrivacySettingsViewModel.LoadState
import privacysettings.PrivacySettingsViewModel.SaveResult
import social.PrivacyLevel
import social.SocialViewer2

suspend fun PrivacySettingsViewModel.saveSettings(
    current: LoadState.ProfileState,
    visibility: PrivacyLevel,
    friends: PrivacyLevel,
    tickets: PrivacyLevel,
    activity: PrivacyLevel,
    messages: PrivacyLevel,
    followers: Boolean,
    messaging: Boolean,
) {
    // Both flags are raised before switching to IO, so the screen already shows saving while the
    // requests run.
    savingFlow.value = true
    uiStateFlow.value = LoadState.ProfileState.withSaving(current, true)
    withContext(dispatchers.io) {
        var profile: SocialViewer2? = null
        var error: Throwable? = null
        val visibilityResult = repository.updateVisibility(
            visibility = visibility,
            friendsList = friends,
            ticketPurchases = tickets,
            activity = activity,
            messages = messages,
        )
        visibilityResult.onSuccess { profile = it }.onFailure { error = it }
        // A failed visibility update skips both later calls, and its error decides which event is
        // sent.
        if (error == null) {
            repository.updateFollowers(followers).onSuccess { latest ->
                profile = latest
            }.onFailure { error = it }
        }
        if (error == null) {
            repository.updateMessages(messaging).onSuccess { latest -> profile = latest }.onFailure { error = it }
        }
        // If the first call fails, profile stays null and the state keeps its saving form. If a
        // later call fails, the profile from the earlier successful step is shown.
        profile?.let { profileValue ->
            uiStateFlow.value = LoadState.ProfileState(profileValue, isSaving = false)
        }
        if (error == null) {
            eventChannel.emit(SaveResult.Saved)
        } else {
            eventChannel.emit(SaveResult.SaveError)
        }
    }
    (uiStateFlow.value as? LoadState.ProfileState)?.let { state ->
        uiStateFlow.value = LoadState.ProfileState.withSaving(state, false)
    }
    savingFlow.value = false
}
