/*
 * Shows the genre onboarding step. A view model supplies either an initial state, shown as a
 * spinner, or a genre list with a saving flag. The user's chip toggles live in local Compose state
 * seeded from the view model's genres. The save button hands that local list back to the view
 * model. Genres the view model then emits as events are tracked and forwarded to onNext.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import buttons.BigButtonWithOptions
import ui.button.ButtonState
import com.dallaza.android.R
import app.search.filter.SimplifiedGenreTag
import onboarding.OnboardingStep
import onboarding.StepBody
import solar.LocalSolarTypography
import app.tracking2.TrackingSinks

/**
 * Renders the step as onboarding step five. While saving is true, the button shows a loading state
 * and the content ignores chip taps.
 */
@Composable
internal fun showGenreSelectionScreen(
    genres: List<SimplifiedGenreTag>,
    saving: Boolean,
    onToggle: (SimplifiedGenreTag) -> Unit,
    onSave: () -> Unit,
    onBack: () -> Unit,
) {
    val genreSelectionTitle = stringResource(id = R.string.stream_genre_selection_title)
    val titleStyle = LocalSolarTypography.current.heading
    val description = stringResource(id = R.string.stream_genre_selection_description)

    OnboardingStep(
        title = genreSelectionTitle,
        titleStyle = titleStyle,
        description = description,
        panelImage = R.drawable.genreselection,
        imagePreferredRatio = 116.dp,
        closeAction = onBack,
        pinnedBottomBar = {
            val testSelectGenreChips = Modifier.testTag("TAG_STEP_GENRES")
            val selectArtistsButtonId = stringResource(
                id = R.string.stream_genres_selection_select_artist_title,
            )
            BigButtonWithOptions(
                buttonState = if (saving) ButtonState.Loading else ButtonState.Enabled,
                onClick = onSave,
                modifier = testSelectGenreChips,
                text = selectArtistsButtonId,
            )
        },
        content = StepBody.Practical(OnboardingStepContent(genres, onToggle, saving)),
        step = 5,
    )
}

@Composable
internal fun GenrePickerStep(
    onProgress: TrackingSinks?,
    onNext: (SimplifiedGenreTag) -> Unit,
    onBack: () -> Unit,
    modifier: GenrePickerViewModel = hiltViewModel(),
) {
    // Keyed on Unit, the collection starts once when the step enters composition and runs until it
    // leaves. Each emitted genre is tracked first, when a sink is given, and then passed to
    // onNext.
    LaunchedEffect(Unit) {
        modifier.events.collect { genre ->
            onProgress?.trackGenreSelected(genre)
            onNext(genre)
        }
    }

    val state = modifier.state.collectAsState()
    // The Initial state shows a centred spinner. The Genres state shows the selection screen built
    // from the local copy of the list.
    when (val paymentState = state.value) {
        is GenrePickerViewModel.State.Initial -> Box(
            modifier = Modifier.fillMaxWidth(1f),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
        is GenrePickerViewModel.State.Genres -> {
            val genres = paymentState.genres
            // The local copy is keyed on genres, so a new list from the view model discards
            // unsaved toggles. Recompositions with the same list keep the toggles.
            val mutableGenre = remember(genres) { mutableStateOf(genres) }
            val saving = paymentState.saving
            val updateGenre: (SimplifiedGenreTag) -> Unit = { genre ->
                mutableGenre.value = mutableGenre.value.map {
                    // Flips isSelected on every element equal to the tapped genre and leaves the
                    // others as they are. For example, tapping an unselected tag makes a new list
                    // where that tag is selected.
                    if (it == genre) it.copy(isSelected = !it.isSelected) else it
                }
                onProgress?.trackGenreToggled(genre)
            }
            // Saves the locally toggled list rather than the view model's original genres.
            val followArtists: () -> Unit = { modifier.saveGenres(mutableGenre.value) }

            showGenreSelectionScreen(
                mutableGenre.value,
                saving,
                updateGenre,
                followArtists,
                onBack,
            )
        }
    }
}
