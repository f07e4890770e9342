package app.profile2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.listing2.FeedBlock.ProfileBlock
import event.ui.FeedItem
import event.ui.ReactionsViewModel
import androidx.compose.ui.Modifier

/**
 * Renders a profile block as a feed item. The default view model is keyed by the block's raw key,
 * so each block keeps its own reaction state.
 */
@Composable
fun BlockedUserSection(
    modifier: Modifier,
    block: ProfileBlock,
    onProfileTapped: (ProfileBlock) -> Unit,
    onBlockUpdated: (ProfileBlock) -> Unit,
    onPromptCreateSocialProfile: () -> Unit,
    viewModel: ReactionsViewModel = hiltViewModel(key = block.key.raw),
) {
    // Both tap callbacks pass the whole block back, not just its key.
    FeedItem(
        modifier = modifier,
        feedId = block.key,
        blockedUserInfo = block.info.owner,
        reactionInfo = block.reactions,
        timeStampUi = block.timestamp,
        infoIconActionVisible = block.isOwner,
        state = block.state,
        onProfileTapped = {
            onProfileTapped(block)
        },
        onItemSelected = {
            onBlockUpdated(block)
        },
        promptCreateSocialProfile = onPromptCreateSocialProfile,
        content = {
            SocialProfileContent(block, onProfileTapped)
        },
        viewModel = viewModel,
    )
}
