/*
 * When invoked, saves the selected genres as favourites through the view model, off the main
 * thread in its scope.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.search.filter.SimplifiedGenreTag
import kotlinx.coroutines.launch

class ArtistsByGenresLauncher(
  private val viewModel: ArtistEntityPageLayout,
  private val genresState: MutableState<List<SimplifiedGenreTag>>,
) : () -> Unit {
  override fun invoke() {
    // Read before launching, so the update uses the selection at click time.
    val genreNames = genresState.value
    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
      viewModel.updateFavouriteGenres(genreNames = genreNames)
    }
  }
}
