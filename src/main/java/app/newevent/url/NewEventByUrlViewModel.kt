/*
 * Turns a pasted web address into an event and reports the outcome to the screen. Form state and a
 * loading flag are exposed as StateFlows, and one-off effects go through eventFlow. On creation a
 * login check runs, and its failure emits Close. submitUrl validates locally first, then calls
 * createEventFromUri on the io dispatcher and maps each result to a new form state plus an
 * optional effect.
 */
package app.newevent.url

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.net.Uri
import android.util.Patterns
import app.analytics.events.EventCreationService.AddEventStep
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import com.dallaza.android.core.model.event.Event
import event.results.CreateEventFromUriResult
import fetch.Fetcher
import language.LocaleInfoHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

class NewEventByUrlViewModel(
    private val orwell: TrackingSinks,
    savedStateHandle: SavedStateHandle,
    private val eventCreator: LocaleInfoHolder,
    internal val dispatchers: CoroutineDispatchers,
    userManager: UserManager,
    private val logInGuard: Fetcher,
) : ViewModel() {

    /**
     * Null when the saved state has no "source" entry.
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
     * Has no replay or buffer, so an effect emitted while nothing is collecting is lost.
     */
    private val events = MutableSharedFlow<UiEffect>()

    val eventFlow = events.asSharedFlow()

    init {
        // Runs once per ViewModel instance; success needs no action.
        viewModelScope.launch(dispatchers.io) {
            logInGuard.fetch(
                onSuccess = {},
                onFailure = { events.emit(UiEffect.Close) },
            )
        }
    }

    /**
     * Sends a well-formed web address to be made into an event: a created or matched event is
     * shown, a page the server could not use sends the user on to the form with what it read, and
     * a malformed address only marks the field.
     */
    fun submitUrl(url: String) {
        // All three checks must pass. For example, "example.com" can match the pattern, but
        // Uri.parse gives it no scheme, so it is still rejected.
        val uri = Uri.parse(url)
        if (!Patterns.WEB_URL.matcher(url).matches() || uri.scheme == null || uri.host == null) {
            _formState.value = UiState.Form(uri = url, invalidUri = true)
            return
        }
        // Loading is set in both places; the form copy is cleared because each result branch
        // replaces the whole Form.
        _formState.value = UiState.Form(uri = url, loading = true)
        loading.value = true
        viewModelScope.launch(dispatchers.io) {
            val result = eventCreator.localeInfo.createEventFromUri(uri)
            // Cleared before the result is handled, so the flag drops even on the error paths.
            loading.value = false
            when (result) {
                is CreateEventFromUriResult.Success -> {
                    _formState.value = UiState.Form(uri = url)
                    events.emit(UiEffect.ShowEventCreated(result.event))
                }
                is CreateEventFromUriResult.Error -> if (result.code == CreateEventFromUriResult.Error.ErrorCode.INVALID_URL) {
                    _formState.value = UiState.Form(uri = url, invalidUri = true)
                } else {
                    _formState.value = UiState.Form(uri = url)
                    events.emit(
                        UiEffect.RedirectToManualFormWithNotice(
                            result.extractedEventInfo?.title,
                            result.extractedEventInfo?.startDate,
                        )
                    )
                }
            }
        }
    }

    /**
     * One-off actions for the screen, delivered through eventFlow rather than kept in state.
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
        /**
         * Every update builds a fresh Form, so any field not passed returns to its default.
         */
        data class Form(
            val uri: String? = null,
            val invalidUri: Boolean = false,
            val notice: NoticeState? = null,
            val loading: Boolean = false,
            val matchedEvent: Event? = null,
        ) : UiState
    }
}
