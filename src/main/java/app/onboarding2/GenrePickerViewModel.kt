/*
 * Holds the genre picker's screen state and one-off events. The load and save coroutines write
 * _genresState and eventChannel, while the UI reads the read-only genresFlow and eventFlow views
 * of them.
 */
package app.onboarding2

import app.factory.CoroutineDispatchers
import app.onboarding.usecase.GetSimplifiedGenreTagsImpl
import app.favorites.FavoriteTagsSource
import app.artist.usecase.RemoveTagsFromFavoritesUseCase
import app.search.filter.SimplifiedGenreTag
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import viewmodel.BaseViewModel

internal class GenrePickerViewModel(
    internal val genreRepository: GetSimplifiedGenreTagsImpl,
    internal val dispatchers: CoroutineDispatchers,
    internal val userRepository: FavoriteTagsSource,
    internal val notificationRepository: RemoveTagsFromFavoritesUseCase,
) : BaseViewModel() {
    /**
     * Stays Initial until a load result arrives; the load and save coroutines replace it with
     * Genres values.
     */
    internal val _genresState: MutableStateFlow<GenrePickerUiState> = MutableStateFlow(GenrePickerUiState.Initial)
    internal val genresFlow: StateFlow<GenrePickerUiState> = _genresState.asStateFlow()

    /**
     * Has no replay or buffer: emit suspends until current collectors take the event, and when
     * there are no collectors the event is dropped.
     */
    internal val eventChannel: MutableSharedFlow<GenrePickerEvent> = MutableSharedFlow()
    internal val eventFlow: SharedFlow<GenrePickerEvent> = eventChannel.asSharedFlow()

    sealed interface GenrePickerUiState {
        // saving is true from the start of a favorites write until that write finishes.
        data class Genres(
            val genres: List<SimplifiedGenreTag>,
            val saving: Boolean,
        ) : GenrePickerUiState

        object Initial : GenrePickerUiState
    }

    sealed interface GenrePickerEvent {
        data class Saved(val favorites: List<SimplifiedGenreTag>) : GenrePickerEvent
    }
}
