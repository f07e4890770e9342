/*
 * Fetches genres off the main thread and moves the picker state from Initial to Genres, with
 * saving off.
 */
package app.onboarding2

import app.onboarding2.GenrePickerViewModel.GenrePickerUiState.Genres
import app.search.filter.SimplifiedGenreTag
import kotlinx.coroutines.withContext

internal suspend fun GenrePickerViewModel.GenrePickerStartCoroutine() {
    val genresFetchResult: Result<List<SimplifiedGenreTag>> =
        withContext(dispatchers.io) {
            genreRepository.execute()
        }

    genresFetchResult.getOrNull()?.let { genres ->
        _genresState.value = Genres(genres, saving = false)
    }

    // On failure the screen gets an empty list and the exception is not kept.
    genresFetchResult.exceptionOrNull()?.let {
        _genresState.value = Genres(emptyList(), saving = false)
    }
}
