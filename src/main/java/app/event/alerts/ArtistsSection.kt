/*
 * Shows the artists of an event, loading them through the view model and rendering from its UI
 * state flow. While the state is uninitialised or loading, a centered spinner is shown. Once
 * artists arrive, they are split into groups of groupSize. A single group is laid out as a plain
 * padded column, while several groups become a horizontally scrolling row whose items are
 * ArtistGroupItem columns.
 */
package app.event.alerts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.style.StyledText
import com.dallaza.android.core.model.id.ID

@Composable
fun ArtistsSection(
    eventId: ID,
    modifier: Modifier,
    groupSize: Int = 3,
    onArtistTapped: (ID) -> Unit,
    viewModel: ArtistsInEventGridViewModel = hiltViewModel(),
    highlighted: Boolean = true
) {
    // The load effect restarts only when eventId changes, and its block is remembered on view
    // model and event so the same coroutine body is passed while those stay equal.
    LaunchedEffect(eventId, block = remember(viewModel, eventId) { ArtistsLoadCoroutine(viewModel, eventId) })
    val state by viewModel.uiState.collectAsState()
    when (val uiState = state) {
        is ArtistsInEventGridViewModel.UiState.Uninitialised,
        is ArtistsInEventGridViewModel.UiState.Loading -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(vertical = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }

        is ArtistsInEventGridViewModel.UiState.Artists -> {
            val artists = uiState.artists
            // With no artists the composable returns early, so the section draws nothing and takes
            // no space.
            if (artists.isEmpty()) return
            // Example: 7 artists with groupSize 3 give groups of 3, 3 and 1; groupSize must be
            // positive or chunked throws.
            val artistGroups = artists.chunked(groupSize)

            // A single group holds at most groupSize artists and needs no paging, and first()
            // cannot fail here because the list was checked to be non-empty.
            if (artistGroups.size <= 1) {
                Column(
                    modifier = modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    artistGroups.first().forEach { artist ->
                        val artistClick = remember(onArtistTapped, artist) {
                            ArtistIdClick(onArtistTapped, artist)
                        }
                        StyledText(
                            modifier = Modifier.clickable(onClick = artistClick)
                        ) {
                            // These rows pass no highlighted flag, so in this layout the
                            // highlighted parameter has no effect and ArtistFollowRow uses its own
                            // default.
                            val toggleAction = remember(viewModel, artist) { ArtistToggleAction(viewModel, artist) }
                            ArtistFollowRow(
                                artist = artist,
                                followAction = toggleAction
                            )
                        }
                    }
                }
            } else {
                // Each column takes 85% of the screen width.
                val itemSpacing = LocalConfiguration.current.screenWidthDp.dp * 0.85f
                // The content lambda is remembered on every value ArtistGroupItem captures, so
                // LazyRow gets new content only when one of them changes. With screenWidthDp 400
                // each column is 340dp wide, and after 16dp padding and 8dp spacing about 36dp of
                // the next column shows.
                LazyRow(
                    modifier = modifier,
                    contentPadding = PaddingValues(16.dp, 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    content = remember(artistGroups, itemSpacing, onArtistTapped, viewModel, highlighted) {
                        {
                            items(
                                artistGroups.size,
                                itemContent = ArtistGroupItem(itemSpacing, viewModel, artistGroups, onArtistTapped, highlighted)
                            )
                        }
                    }
                )
                Spacer(Modifier.height(8.dp))
            }
        }
    }
}
