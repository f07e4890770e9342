/*
 * Holds the favorites UI state as a flow that starts Hidden and moves to Content once favorites
 * are loaded, and exposes the repository and dispatchers for the screen's fetch.
 */
package app.favorites2

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableStateFlow
import social.EventFavorites as EventFavorites2

class FavoritesViewModel(
    val repository: SocialRepository,
    val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

    sealed interface State {
        data object Hidden : State
        data class Content(val favorites: EventFavorites2) : State
    }

    val mutableState = MutableStateFlow<State>(State.Hidden)
    /**
     * This is the same mutable flow object rather than a read-only view, so any holder of state
     * can also write to it.
     */
    val state = mutableState

}
