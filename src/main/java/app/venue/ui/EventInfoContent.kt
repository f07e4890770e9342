/*
 * Lays out the event page body inside the scaffold padding with pull-to-refresh. Each user action
 * is wired to EventInfoViewModel through a callback remembered per view model.
 */
package app.venue.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.links.ArtistNavigation

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun EventInfoContent(
    innerPadding: PaddingValues,
    uiState: EventInfoViewModel.UiState,
    viewModel: EventInfoViewModel,
    navigation: ArtistNavigation,
) {
    // isRefreshing drives the spinner, and onRefresh asks the view model to reload. The refresh
    // state is cleared only when uiState.isRefreshing turns false again.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = uiState.isRefreshing,
        onRefresh = remember(viewModel) { { viewModel.refresh() } },
    )
    Box(
        modifier = Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .pullRefresh(pullRefreshState),
    ) {
        // Until an event is loaded, only an empty box is shown. It can still be pulled to refresh.
        if (uiState.event != null) {
            // Arguments are positional, so their order must match EventInfoScaffoldContent's
            // parameters. Each remember(viewModel) keeps the same callback instance across
            // recompositions and rebuilds it only when the view model changes.
            EventInfoScaffoldContent(
                uiState,
                remember(viewModel) { EventInfoActionHandler(viewModel) },
                remember(viewModel) { EventPageTracker(viewModel) },
                remember(viewModel) { EventIdHandler(viewModel) },
                remember(viewModel) { { viewModel.onVenueClick(it) } },
                remember(viewModel) { { viewModel.onOrganizerBrandClick(it) } },
                remember(viewModel) { { viewModel.onGenreClick(it) } },
                remember(viewModel) { { viewModel.onSocialProfileClick(it) } },
                navigation,
                remember(viewModel) { EventTextHandler(viewModel) },
                remember(viewModel) { { viewModel.onShareClick() } },
            )
        }
    }
}
