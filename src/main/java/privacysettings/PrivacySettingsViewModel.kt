/*
 * Holds the privacy screen's state: a load-state flow, a separate saving flag and a stream of save
 * outcomes. Creating the view model starts a fetch of the viewer, and load() can be called again
 * to retry. updatePrivacy() runs three repository updates in order on the IO dispatcher, publishes
 * the newest returned viewer as Profile, and emits one SaveResult for the snackbar collector to
 * turn into a message.
 */
package privacysettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.SocialViewer as SocialViewer2
import app.graphql.SocialPrivacyLevel as PrivacyLevel

class PrivacySettingsViewModel(
    private val socialRepository: SocialRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * The state is Initial until the first fetch finishes. Error wraps a new Exception that
     * carries only the failure's message, and Profile carries the viewer.
     */
    sealed interface LoadState {
        data object Initial : LoadState
        data class Error(val cause: Exception) : LoadState
        data class Profile(
            val socialViewer: SocialViewer2,
            val saving: Boolean
        ) : LoadState
    }

    private val _uiState = MutableStateFlow<LoadState>(LoadState.Initial)
    val uiState: StateFlow<LoadState> = _uiState.asStateFlow()

    /**
     * Starts true, so the view model reads as busy from construction until the first load sets it
     * false.
     */
    private val _saving = MutableStateFlow(true)
    val saving: StateFlow<Boolean> = _saving.asStateFlow()

    /**
     * With no replay and no buffer, a result emitted while nothing collects is dropped, and emit
     * suspends until every active collector has taken the result.
     */
    private val _events = MutableSharedFlow<SaveResult>()
    val eventFlow: SharedFlow<SaveResult> = _events.asSharedFlow()

    init {
        load()
    }

    fun load() {
        viewModelScope.launch(dispatchers.main) {
            withContext(dispatchers.io) {
                _saving.value = true

                // A success holding null becomes Error("No profile found"), and a failure becomes
                // Error with the failure's message.
                val result = socialRepository.fetchViewer()

                if (result.isSuccess) {
                    val profile = result.getOrNull()

                    if (profile != null) {
                        _uiState.value = LoadState.Profile(
                            socialViewer = profile,
                            saving = false
                        )
                    } else {
                        _uiState.value = LoadState.Error(
                            cause = Exception("No profile found")
                        )
                    }
                }

                result.exceptionOrNull()?.let { error ->
                    _uiState.value = LoadState.Error(
                        cause = Exception(error.message)
                    )
                }

                // Set false after either outcome of the returned Result.
                _saving.value = false
            }
        }
    }

    /**
     * Saves the five visibility levels, then discovery by phone number, then auto-accepting follow
     * requests; the first failure skips the rest. The newest viewer any step returned becomes the
     * state, and one SaveResult is emitted.
     */
    fun updatePrivacy(
        lastName: PrivacyLevel,
        biography: PrivacyLevel,
        events: PrivacyLevel,
        artists: PrivacyLevel,
        genres: PrivacyLevel,
        discoveryByPhoneNumber: Boolean,
        autoAcceptFollowRequests: Boolean,
    ) {
        viewModelScope.launch(dispatchers.main) {
            _saving.value = true
            withContext(dispatchers.io) {
                // Each successful step overwrites viewer. For example, if steps one and two
                // succeed and step three fails, the state shows step two's viewer and SaveError is
                // emitted.
                var viewer: SocialViewer2? = null
                var error: Throwable? = null
                socialRepository.updatePrivacySettings(lastName, biography, events, artists, genres)
                    .onSuccess { viewer = it }.onFailure { error = it }
                if (error == null) {
                    socialRepository.updateDiscoveryByPhoneNumber(discoveryByPhoneNumber)
                        .onSuccess { viewer = it }.onFailure { error = it }
                }
                if (error == null) {
                    socialRepository.updateAutoAcceptFollowRequests(autoAcceptFollowRequests)
                        .onSuccess { viewer = it }.onFailure { error = it }
                }
                // If the first step fails, viewer stays null and the current state is left
                // unchanged.
                viewer?.let { _uiState.value = LoadState.Profile(socialViewer = it, saving = false) }
                _events.emit(if (error == null) SaveResult.Saved else SaveResult.SaveError)
            }
            // Runs back on the main dispatcher once withContext returns.
            _saving.value = false
        }
    }

    sealed interface SaveResult {
        data object Saved : SaveResult
        data object SaveError : SaveResult
    }
}
