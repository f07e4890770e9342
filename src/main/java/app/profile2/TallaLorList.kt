/*
 * Passes one event block's author avatar, reactions, description, time and new-for-viewer flag to
 * the shared feed item, with the event card as that item's content.
 */
package app.profile2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.listing2.FeedBlock
import com.dallaza.android.core.model.event.TallaLorInfo
import event.ui.FeedItem as ListBlockImpl
import event.ui.ReactionsViewModel

@Composable
fun TallaLorList(
    modifier: Modifier,
    block: FeedBlock.TallaLorBlock,
    onEventClick: (TallaLorInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    onProfileTapped: (id: String) -> Unit,
    onBlockUpdated: (FeedBlock.TallaLorBlock) -> Unit,
    onPromptCreateSocialProfile: () -> Unit,
    // Keyed by the block id so that every block gets its own view model
    viewModel: ReactionsViewModel = hiltViewModel(key = block.id.raw)
) {
    // The update action is remembered per callback and block, so a new one is made only when
    // either changes, and it copies the block with the new reactions. Profile taps send the
    // author's username.
    ListBlockImpl(
        modifier,
        block.id,
        block.socialProfile.avatarBig,
        block.reactions,
        block.description,
        block.dateTime,
        block.isNewForViewer,
        { onProfileTapped(block.socialProfile.username) },
        remember(onBlockUpdated, block) { TallaLorUpdateAction(onBlockUpdated, block) },
        onPromptCreateSocialProfile,
        { TallaLorContent(block, onEventInterestedChanged, onEventClick)() },
        viewModel
    )
}
