/*
 * Composable body of the home screen that takes the scaffold padding and stacks a FeedSection
 * above a refreshable area that renders HomeScreenContent. It keeps no state of its own, and
 * nearly every field is handed on unchanged. searchSheet, onHeaderAction and snackbarHostState go
 * to FeedSection. The remaining fields go to HomeScreenContent, together with state and the same
 * snackbarHostState. Both parts therefore post to one snackbar host and read one FeedState.
 */
package home.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.constants.HomeViewModel
import app.deeplink.FeatureToggles
import app.listing2.BlockLink
import app.listing2.FeedBlock
import app.listing2.Hub
import app.media2.RefreshableContent
import app.search.compose.SearchSheet
import app.tracking2.TrackingSinks
import app.ui.feed.FeedBlockRenderer
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.city.City
import com.dallaza.android.core.model.event.TallaLorInfo
import kotlinx.coroutines.CoroutineScope

class HomeBodyContent(
	val searchSheet: SearchSheet,
	val onHeaderAction: () -> Unit,
	val snackbarHostState: SnackbarHostState,
	val state: HomeViewModel.FeedState,
	val onRefresh: () -> Unit,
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
) : @Composable (PaddingValues) -> Unit {

	/**
	 * Each time the content lambda runs, a new HomeScreenContent is built from the current fields
	 * and invoked at once. Nothing is carried between recompositions through that object; any
	 * remembered values live in the composition under its invoke.
	 */
	@Composable
	override fun invoke(paddingValues: PaddingValues) {
		Column(
			modifier = Modifier,
		) {
			// FeedSection receives searchSheet as its updatesState and onHeaderAction as its
			// feedUpdatesContent. It is emitted first, so it sits at the top, and it keeps its
			// natural height, because the weighted refresh area below is measured after it.
			FeedSection(
				updatesState = searchSheet,
				feedUpdatesContent = onHeaderAction,
				snackbarHostState = snackbarHostState,
			)
			// The constructor arguments are passed by position, so their order must match
			// HomeScreenContent exactly. The last one, onRefresh, fills onRetry, which means
			// retrying from the error view triggers the same refresh as the refresh gesture.
			// state.loading drives the indicator; the area takes the height the section leaves.
			RefreshableContent(
				modifier = Modifier.weight(1.0f),
				loading = state.loading,
				onRefresh = onRefresh,
				content = { HomeScreenContent(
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
					scope,
					onEventClick,
					snackbarHostState,
					eventSnackbarMessage,
					eventSnackbarActionLabel,
					onEventSnackbarAction,
					launchSnackbarMessage,
					launchSnackbarActionLabel,
					onBlockVisible,
					onTallaLorAction,
					onPrimaryAction,
					onSecondaryAction,
					onBlockClick,
					onRefresh,
				)() },
			)
		}
	}
}
