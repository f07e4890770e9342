/*
 * Keeps the create-profile screen as a StateFlow of ViewState2 plus a channel of one-shot events.
 * Construction launches CreateProfileLoadCoroutine with this view model, and uiState, scope and
 * the constructor fields are internal, so code in the same module can read and set them.
 * createProfile moves a Loaded state from IDLE to SUBMITTING and calls the repository on the io
 * dispatcher. It then sets CREATED or IDLE and sends Created or Failed.
 */
package app.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import social.SocialProfileTileInfo

/**
 * The create-profile form: loads the suggested username and follow suggestions
 * ([CreateProfileLoadCoroutine]), then creates the social profile under the name the user submits.
 */
class CreateProfileViewModel(
    internal val socialRepository: SocialRepository,
    internal val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * IDLE accepts a submit, and SUBMITTING turns away repeats until the repository call returns.
     */
    enum class CreationState { IDLE, SUBMITTING, CREATED }

    sealed interface ViewState2 {
        data object Loading : ViewState2

        data class Loaded(
            val username: String?,
            val creationState: CreationState = CreationState.IDLE,
            val followSuggestions: List<SocialProfileTileInfo> = emptyList(),
        ) : ViewState2
    }

    sealed interface Event {
        data class Created(val username: String) : Event
        data class Failed(val message: String) : Event
    }

    internal val uiState = MutableStateFlow<ViewState2>(ViewState2.Loading)
    val state: StateFlow<ViewState2> = uiState.asStateFlow()

    internal val scope: CoroutineScope get() = viewModelScope

    // Each event is delivered once, to one collector.
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    /**
     * With a BUFFERED channel, send returns while no screen is collecting, up to the default
     * buffer size; after that, send suspends.
     */
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch { CreateProfileLoadCoroutine(this@CreateProfileViewModel).run() }
    }

    /** Runs only while the form is loaded; in any other state the name is dropped. */
    fun createProfile(username: String) {
        // A second tap while SUBMITTING, or after CREATED, returns here, so the repository is
        // called at most once for each IDLE state.
        val loaded = uiState.value as? ViewState2.Loaded ?: return
        if (loaded.creationState != CreationState.IDLE) return
        uiState.value = loaded.copy(creationState = CreationState.SUBMITTING)
        viewModelScope.launch(dispatchers.io) {
            socialRepository.createSocialProfile(username)
                .onSuccess {
                    // Both outcomes copy the Loaded snapshot read before the launch, keep the
                    // submitted name, and set the state before the event is sent.
                    uiState.value = loaded.copy(username = username, creationState = CreationState.CREATED)
                    eventChannel.send(Event.Created(username))
                }
                .onFailure { error ->
                    uiState.value = loaded.copy(username = username, creationState = CreationState.IDLE)
                    // Failure goes back to IDLE, so createProfile accepts another attempt.
                    eventChannel.send(Event.Failed(error.message ?: ""))
                }
        }
    }
}
