package app.newevent.url

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.EventCreationService
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import com.dallaza.android.core.model.event.Event
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

class NewEventByUrlViewModel(
    private val orwell: TrackingSinks,
    savedStateHandle: SavedStateHandle,
    private val eventCreationService: EventCreationService,
    private val dispatchers: CoroutineDispatchers,
    userManager: UserManager,
    private val logInGuard: LogInGuard,
) : ViewModel() {

    /**
     * A missing key gives null, which matches no step and so falls back to SEARCH.
     */
    private val source: String? = savedStateHandle.get<String>("source")

    // Falls back to SEARCH when the source key matches no step
    private val sourceType = AddEventStep
        .entries
        .firstOrNull { it.key == source }
        ?: AddEventStep.SEARCH

    private val _formState = MutableStateFlow<UiState>(UiState.Form())
    val formState = _formState.asStateFlow()
    private val loading = MutableStateFlow(false)
    val isLoading = loading.asStateFlow()
    /**
     * This flow has no replay or buffer, so an effect emitted while nothing collects is not
     * delivered.
     */
    private val events = MutableSharedFlow<UiEffect>()

    val eventFlow = events.asSharedFlow()

    /**
     * The login check starts as soon as the view model is built. A logged-in user changes nothing;
     * cancelling closes the screen through a one-shot effect.
     */
    init {
        viewModelScope.launch(dispatchers.io) {
            logInGuard.requireLogIn(
                onLoggedIn = {},
                onCancelled = { events.emit(UiEffect.Close) },
            )
        }
    }

    /**
     * Effects are one-shot events, while UiState holds what the screen redraws from.
     */
    sealed interface UiEffect {
        object Close : UiEffect

        data class RedirectToManualFormWithNotice(
            val extractedEventTitle: String?,
            val extractedEventStartDate: OffsetDateTime?,
        ) : UiEffect

        data class ShowEventCreated(val event: Event) : UiEffect
    }

    data class NoticeState(
        val title: String,
        val showSubtitleAndButton: Boolean,
    )

    sealed interface UiState {
        data class Form(
            val uri: String? = null,
            val invalidUri: Boolean = false,
            val notice: NoticeState? = null,
            val loading: Boolean = false,
            val matchedEvent: Event? = null,
        ) : UiState
    }
}
