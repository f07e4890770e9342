/*
 * Routes picker events to a callback: each Saved event passes its favorites list, the followed
 * genres that were just saved, to onGenres.
 */
package app.onboarding2

import app.onboarding2.GenrePickerViewModel.GenrePickerEvent
import app.onboarding2.GenrePickerViewModel.GenrePickerEvent.Saved
import app.search.filter.SimplifiedGenreTag
import kotlinx.coroutines.flow.FlowCollector

internal class GenrePickerStepCollector(
    private val onGenres: (List<SimplifiedGenreTag>) -> Unit,
) : FlowCollector<GenrePickerEvent> {
    override suspend fun emit(value: GenrePickerEvent) {
        when (value) {
            is Saved -> onGenres(value.favorites)
        }
    }
}
