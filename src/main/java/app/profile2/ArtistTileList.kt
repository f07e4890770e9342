package app.profile2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.listing2.FeedBlock
import com.dallaza.android.core.model.artist.ArtistTileInfo
import event.ui.FeedItem as ListBlockImpl
import event.ui.ReactionsViewModel

@Composable
fun ArtistTileList(
    modifier: Modifier,
    block: FeedBlock.ArtistTileBlock,
    onArtistClicked: (ArtistTileInfo) -> Unit,
    onProfileTapped: (id: String) -> Unit,
    onBlockUpdated: (FeedBlock.ArtistTileBlock) -> Unit,
    onPromptCreateSocialProfile: () -> Unit,
    // Keyed by the block id so that every block gets its own view model
    viewModel: ReactionsViewModel = hiltViewModel(key = block.id.raw)
) {
    // Same wiring as TallaLorList: the update action is remembered per callback and block, and
    // profile taps pass the author's username.
    ListBlockImpl(
        modifier,
        block.id,
        block.socialProfile.avatarBig,
        block.reactions,
        block.description,
        block.dateTime,
        block.isNewForViewer,
        { onProfileTapped(block.socialProfile.username) },
        remember(onBlockUpdated, block) { ArtistTileUpdateAction(onBlockUpdated, block) },
        onPromptCreateSocialProfile,
        { ArtistTileContent(onArtistClicked, block)() },
        viewModel
    )
}
