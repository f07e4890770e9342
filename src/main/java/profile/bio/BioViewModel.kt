package profile.bio

import androidx.compose.material3.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.social.ChangeViewerSocialBiographyFunction
import app.social.SocialRepositoryImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import social.SocialViewer

/**
 * The bio page's state: the viewer's username and biography, loaded by [load] and changed by
 * [submit]. Save outcomes go out once each on [events].
 */
class BioViewModel(
    internal val repository: SocialRepositoryImpl,
    internal val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    sealed interface UiHost {
        data object Loading : UiHost

        data class Form(
            val username: String,
            val text: String?,
            val mode: EditMode,
        ) : UiHost
    }

    enum class EditMode {
        EDITING,
        SUBMITTING,
        UPDATED,
    }

    sealed interface Event2 {
        data object SavedEvent : Event2

        data class ErrorEvent(val message: String?) : Event2
    }

    val uiState = MutableStateFlow<UiHost>(UiHost.Loading)

    val events = MutableSharedFlow<Event2>()

    /** Loads the viewer's current biography into the form. */
    fun syncUserSettings() {
        viewModelScope.launch { load() }
    }

    /** Saves [text] as the biography; does nothing until the form has loaded. */
    fun save(text: String) {
        val form = uiState.value as? UiHost.Form ?: return
        viewModelScope.launch { submit(form, text) }
    }

    /**
     * Shows [messageText] once a save succeeds, and a failure's message (or [actionLabel] when it
     * has none); suspends for as long as the caller's scope lives.
     */
    suspend fun showSnackbarMessages(snackbarHostState: SnackbarHostState, actionLabel: String, messageText: String) {
        events.collect { event ->
            when (event) {
                Event2.SavedEvent -> snackbarHostState.showSnackbar(messageText)
                is Event2.ErrorEvent -> snackbarHostState.showSnackbar(event.message ?: actionLabel)
            }
        }
    }

    internal suspend fun SocialRepositoryImpl.updateBio(text: String): Result<SocialViewer> =
        ChangeViewerSocialBiographyFunction(this, text)()
}
