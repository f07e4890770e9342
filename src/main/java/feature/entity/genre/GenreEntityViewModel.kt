/*
 * Holds the genre page's UI state as a flow that starts uninitialised, next to the tag lookup and
 * the event filter logic used by the screen and the extension functions.
 */
package feature.entity.genre

import app.browse.usecase.GetTagBySlug
import app.eventlist.ActiveEventsFilterLogic
import app.factory.CoroutineDispatchers
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.listing2.GenreTag as GenreTag2

@HiltViewModel
class GenreEntityViewModel @Inject constructor(
    val repository: GetTagBySlug,
    val filters: ActiveEventsFilterLogic,
    val analytics: CoroutineDispatchers
) : ViewModel() {
    /**
     * The screen observes the read-only view below rather than this writable flow.
     */
    val mutableState = MutableStateFlow<UiState>(UiState.Uninitialised)
    val state = mutableState.asStateFlow()
    /**
     * There are three states: not loaded yet, a loaded genre tag, or the exception from a failed
     * load.
     */
    sealed interface UiState {
        data object Uninitialised : UiState
        data class GenreEntity(val genreTag: GenreTag2) : UiState
        data class Error(val error: Exception) : UiState
    }
}
