/*
 * Holds the consent-preferences screen state and saves one checkbox change at a time. Loading
 * fills state with rows built by toPreferences. savePreference then needs that Preferences state:
 * it marks the touched row as updating, calls the repository on the io dispatcher, and emits the
 * list again with the flag cleared. The token kept in state chooses the update call. Failed saves
 * raise saveCount, and events carries a one-time signal from loading.
 */
package app.alerts.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsent
import com.dallaza.android.core.model.UserConsentType
import consent.UserConsentRepository
import consent.UserConsentRepository.ConsentResult
import consent.UserConsentRepository.UserConsentSpecs
import fetch.Fetcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommunicationViewModel(
    internal val communicationRepository: UserConsentRepository,
    private val dispatchers: CoroutineDispatchers,
    internal val logInGuard: Fetcher,
) : ViewModel() {

    /**
     * Internal rather than private, so the startCoroutine extension in another file can emit load
     * results into it.
     */
    internal val mutableState: MutableStateFlow<PreferencesState> =
        MutableStateFlow(PreferencesState.NotStarted)

    val state: StateFlow<PreferencesState> = mutableState.asStateFlow()

    // Incremented only when a save fails.
    internal val mutableSaveCount: MutableStateFlow<Int?> = MutableStateFlow(null)

    val saveCount: StateFlow<Int?> = mutableSaveCount.asStateFlow()

    /**
     * Has no replay or buffer, so a value emitted while nobody is collecting is lost.
     */
    internal val mutableEvents = MutableSharedFlow<Boolean>()

    val events: SharedFlow<Boolean> = mutableEvents.asSharedFlow()

    /**
     * Loads the consents: the signed-in account's, or with a [token] (from an email link) the
     * ones of that address; signed out and without a token the screen is closed (see
     * startCoroutine).
     */
    fun loadMessages(token: String?) {
        viewModelScope.launch(dispatchers.main) { startCoroutine(token) }
    }

    fun savePreference(preference: UserPreference, channelType: ChannelType, checked: Boolean) {
        // Precondition: loading must already have produced Preferences. Calling this in NotStarted
        // or Error throws before anything is launched.
        val stateTmp = state.value as? PreferencesState.Preferences ?: throw IllegalStateException()

        viewModelScope.launch(dispatchers.main) {
            val token = stateTmp.token

            // Optimistic step: only the touched type is copied with updating set to true. The
            // checkbox values stay unchanged until the result arrives.
            val optimisticPreferences = stateTmp.preferences.map {
                if (it.type == preference.type) {
                    it.withUpdating(true)
                } else {
                    it
                }
            }

            mutableState.emit(PreferencesState.Preferences(optimisticPreferences, token))

            val result = withContext(dispatchers.io) {
                // A null token sends a one-element list to updateConsents. Otherwise the same spec
                // goes to updateConsent together with the token.
                if (token == null) {
                    communicationRepository.updateConsents(
                        listOf(
                            UserConsentSpecs(
                                channelType = channelType,
                                consentType = preference.type,
                                hasGivenConsent = checked,
                            )
                        )
                    )
                } else {
                    communicationRepository.updateConsent(
                        UserConsentSpecs(
                            channelType = channelType,
                            consentType = preference.type,
                            hasGivenConsent = checked,
                        ), token
                    )
                }
            }

            // Both branches start from the current state, so changes made by other saves while
            // this one ran are kept.
            val currentPreferences =
                (mutableState.value as? PreferencesState.Preferences)?.preferences ?: stateTmp.preferences
            // Error leaves every consent value as it was and only clears updating. Success also
            // writes checked for the saved channel.
            val finalPreferences = when (result) {
                is ConsentResult.Error -> {
                    currentPreferences.map {
                        if (it.type == preference.type) {
                            it.withUpdating(false)
                        } else {
                            it
                        }
                    }
                }
                is ConsentResult.Success -> {
                    currentPreferences.map {
                        if (it.type == preference.type) {
                            it.withUpdating(false)
                                .also { user -> user.consentsGiven[channelType] = checked }
                        } else {
                            it
                        }
                    }
                }
            }

            mutableState.emit(
                PreferencesState.Preferences(finalPreferences, token)
            )

            if (result is ConsentResult.Error) {
                // The count goes from null to 1 on the first failure, then 2, 3 and so on. Each
                // new value makes saveCount emit again.
                mutableSaveCount.emit((mutableSaveCount.value ?: 0) + 1)
            }
        }
    }

    sealed interface PreferencesState {
        data object NotStarted : PreferencesState
        data class Preferences(
            val preferences: List<UserPreference>,
            val token: String?,
        ) : PreferencesState

        data object Error : PreferencesState
    }

    /**
     * One row per consent type, holding one checked value per channel. updating is true while a
     * save for this type is running.
     */
    data class UserPreference(
        val type: UserConsentType,
        val title: String,
        val description: String,
        val consentsGiven: MutableMap<ChannelType, Boolean>,
        val updating: Boolean,
    ) {
        fun withUpdating(updating: Boolean) = copy(updating = updating)
    }

    companion object {

        /**
         * Groups the flat per-channel consents into one row per type and drops UNKNOWN. Rows keep
         * first-seen order and take the first entry's title and description. Example: (A, c1,
         * true), (B, c1, false), (A, c2, false) gives A {c1: true, c2: false}, then B {c1: false}.
         */
        internal fun toPreferences(consents: List<UserConsent>): List<UserPreference> {
            val preferences: MutableList<UserPreference> = mutableListOf()

            consents.filter {
                it.type != UserConsentType.UNKNOWN
            }.forEach { consent ->
                preferences.find {
                    it.type == consent.type
                }?.apply {
                    // A repeat of the same type and channel overwrites the earlier value, so the
                    // last one wins.
                    this.consentsGiven[consent.channelType] = consent.hasGivenConsent
                } ?: run {
                    preferences.add(
                        UserPreference(
                            type = consent.type,
                            title = consent.title,
                            description = consent.description,
                            consentsGiven = mutableMapOf(consent.channelType to consent.hasGivenConsent),
                            updating = false,
                        )
                    )
                }
            }
            return preferences
        }
    }
}
