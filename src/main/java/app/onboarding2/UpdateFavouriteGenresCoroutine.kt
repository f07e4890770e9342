/*
 * Saves the picker's selection. It marks the state as saving and splits the selection by
 * isFollowedByViewer. On the IO dispatcher it adds the followed ids and removes the rest, then it
 * clears saving and emits Saved.
 */
package app.onboarding2

import app.onboarding2.GenrePickerViewModel.GenrePickerEvent.Saved
import app.onboarding2.GenrePickerViewModel.GenrePickerUiState.Genres
import app.search.filter.SimplifiedGenreTag
import kotlinx.coroutines.withContext

internal suspend fun GenrePickerViewModel.UpdateFavouriteGenresCoroutine(selectedGenres: List<SimplifiedGenreTag>) {
    _genresState.value = Genres(selectedGenres, saving = true)

    val genresToSave: List<SimplifiedGenreTag> = selectedGenres.filter(SimplifiedGenreTag::isFollowedByViewer)

    val genresToRemove: List<SimplifiedGenreTag> = selectedGenres.filterNot(SimplifiedGenreTag::isFollowedByViewer)

    // If either call throws, the lines below do not run, so the state keeps saving true and no
    // Saved event is emitted.
    withContext(dispatchers.io) {
        userRepository.addTagsToFavorites(genresToSave.map(SimplifiedGenreTag::id))

        notificationRepository.removeTags(genresToRemove.map(SimplifiedGenreTag::id))
    }

    _genresState.value = Genres(selectedGenres, saving = false)

    // Saved carries only the followed genres, not the whole selection, and is emitted after the
    // state update.
    eventChannel.emit(Saved(genresToSave))
}
