/*
 * Composable that picks between the home feed and a full-area error view from FeedState. With no
 * error and at least one block, it wraps the snackbar inputs into an EventClickHandler and a
 * launch-failure callback. It then passes them, with the other callbacks, to HomeFeed. With an
 * error, it shows ErrorStateView, whose single primary button calls onRetry. Both wrapped handlers
 * share scope and snackbarHostState, so their messages appear in the same host.
 */
package home.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import com.dallaza.dallaza.R
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.constants.HomeViewModel
import app.deeplink.FeatureToggles
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.listing2.Hub
import app.tracking2.TrackingSinks
import ui.button.ButtonProps
import ui.button.ButtonState
import app.ui.feed.FeedBlockRenderer
import app.ui.status.ButtonActions
import app.ui.status.ErrorState as ErrorStateView
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeScreenContent(
	val state: HomeViewModel.FeedState,
	val featureToggles: FeatureToggles,
	val tracking: TrackingSinks,
	val feedRenderer: FeedBlockRenderer,
	val onOpenUrl: (String) -> Unit,
	val onSeeAllClick: (String, String, String) -> Unit,
	val onBlockLinkClick: (FeedBlock, BlockLink, Boolean, Int) -> Unit,
	val onTallaLorClick: (FeedBlock, TallaLorInfo, Boolean, Int) -> Unit,
	val onArtistTileClick: (FeedBlock, ArtistTileInfo, Boolean, Int) -> Unit,
	val onCityTileClick: (FeedBlock, City, Boolean, Int) -> Unit,
	val onOpenProfile: (String) -> Unit,
	val onSectionClick: (String, String) -> Unit,
	val onOpenSearch: (String) -> Unit,
	val onHubClick: (Hub) -> Unit,
	val onFollowArtist: (ArtistTileInfo) -> Unit,
	val onUnfollowArtist: (ArtistTileInfo) -> Unit,
	val scope: CoroutineScope,
	val onEventClick: (TallaLorInfo) -> Unit,
	val snackbarHostState: SnackbarHostState,
	val eventSnackbarMessage: String,
	val eventSnackbarActionLabel: String,
	val onEventSnackbarAction: () -> Unit,
	val launchSnackbarMessage: String,
	val launchSnackbarActionLabel: String,
	val onBlockVisible: (FeedBlock, Boolean, Int) -> Unit,
	val onTallaLorAction: (TallaLorInfo) -> Unit,
	val onPrimaryAction: () -> Unit,
	val onSecondaryAction: () -> Unit,
	val onBlockClick: (FeedBlock) -> Unit,
	val onRetry: () -> Unit,
) : @Composable () -> Unit {

	@Composable
	override fun invoke() {
		Column(
			modifier = Modifier,
		) {
			// The three outcomes: an error shows only the error view, no error with blocks shows
			// only the feed, and no error with an empty list leaves the Column empty. For example,
			// error == null with zero feedBlocks renders nothing.
			if (state.error == null && !state.feedBlocks.isEmpty()) {
				// Keyed on every input it captures, so the same handler instance survives
				// recompositions and HomeFeed gets a stable callback. A new handler is built only
				// when one of those six values changes.
				val eventClickHandler = remember(scope, onEventClick, snackbarHostState, eventSnackbarMessage, eventSnackbarActionLabel, onEventSnackbarAction) {
					EventClickHandler(scope, onEventClick, snackbarHostState, eventSnackbarMessage, eventSnackbarActionLabel, onEventSnackbarAction)
				}
				// Takes a failed flag, and false does nothing. True starts a coroutine in scope,
				// because showSnackbar suspends and cannot be called from a plain callback. The
				// launch-failure message and label come from this class's fields.
				val launchAction = remember(scope, snackbarHostState, launchSnackbarMessage, launchSnackbarActionLabel) {
					{ failed: Boolean -> if (failed) scope.launch { snackbarHostState.showSnackbar(launchSnackbarMessage, launchSnackbarActionLabel) } }
				}
				HomeFeed(
					state,
					featureToggles,
					tracking,
					feedRenderer,
					onOpenUrl,
					onSeeAllClick,
					onBlockLinkClick,
					onTallaLorClick,
					onArtistTileClick,
					onCityTileClick,
					onOpenProfile,
					onSectionClick,
					onOpenSearch,
					onHubClick,
					onFollowArtist,
					onUnfollowArtist,
					eventClickHandler,
					launchAction,
					onBlockVisible,
					onTallaLorAction,
					onPrimaryAction,
					onSecondaryAction,
					onBlockClick,
				)
			}
			// Checked separately from the feed branch, but the two conditions exclude each other,
			// so the feed and the error view never show together.
			if (state.error != null) {
				// The weight makes the Box fill whatever height the Column has left, and the error
				// view is centred in it.
				Box(
					modifier = Modifier.weight(1.0f),
					contentAlignment = Alignment.Center,
				) {
					// The title, subtitle and button text are resolved from string resources on
					// each composition. The only action wired here is onRetry.
					ErrorStateView(
						title = androidx.compose.ui.res.stringResource(
							id = R.string.unversioned_sources,
						),
						subtitle = androidx.compose.ui.res.stringResource(
							id = R.string.unversioned_sources_1,
						),
						actions = ButtonActions.Primary(
							ButtonProps(
								weight = null,
								state = ButtonState.Enabled,
								semantic = null,
								text = androidx.compose.ui.res.stringResource(
									id = R.string.login_link_text,
								),
								leadingIconPainter = null,
								onClick = onRetry,
							),
						),
					)
				}
			}
		}
	}
}
