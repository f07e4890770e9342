/*
 * Shows a profile feed block as a FeedItem, mapping its social profile, reactions, description and
 * date onto the item and sending header taps to onProfileTapped. Reaction changes are not applied
 * in place: a copy of the block with the new reactions goes to onBlockUpdated, so the caller holds
 * the updated state.
 */
package app.profile2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.listing2.FeedBlock.ProfileBlock
import event.ui.FeedItem
import event.ui.ReactionsViewModel
import androidx.compose.ui.Modifier

/**
 * The default view model is keyed by the block's raw id, so each block gets its own
 * ReactionsViewModel.
 */
@Composable
fun BlockedUserSection(
    modifier: Modifier,
    block: ProfileBlock,
    onProfileTapped: (String) -> Unit,
    onBlockUpdated: (ProfileBlock) -> Unit,
    onPromptCreateSocialProfile: () -> Unit,
    viewModel: ReactionsViewModel? = hiltViewModel(key = block.id.raw),
) {
    FeedItem(
        modifier = modifier,
        id = block.id,
        imageUrl = block.socialProfile.avatarBig,
        reactions = block.reactions,
        description = block.description,
        date = block.dateTime,
        showUnseenPip = block.isNewForViewer,
        onHeaderClick = {
            onProfileTapped(block.socialProfile.username)
        },
        onReactionsChanged = {
            onBlockUpdated(block.copy(reactions = it))
        },
        onPromptCreateSocialProfile = onPromptCreateSocialProfile,
        feedHeaderContent = {
            SocialProfileContent(block, onProfileTapped)()
        },
        reactionsVm = viewModel,
    )
}
