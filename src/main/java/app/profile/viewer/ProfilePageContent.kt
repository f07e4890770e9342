/*
 * Adds the rows of the viewer's profile page to a lazy list in a fixed order: small spacer, tabs,
 * optional notices, status, lists and sections, viewer list, then large spacer. Callbacks pass
 * straight through to the item composables, so this function only decides which items exist and in
 * what order.
 */
package app.profile.viewer

import androidx.compose.foundation.lazy.LazyListScope
import app.profile.viewer.ProfilePageForViewerViewModel.ProfileState
import app.tracking2.TrackingData
import com.dallaza.android.core.model.id.ID

fun LazyListScope.profilePageContent(
    viewState: ProfileState.Content,
    onBack: () -> Unit,
    onOpenProfile: () -> Unit,
    onShare: () -> Unit,
    onMessage: () -> Unit,
    onBlock: () -> Unit,
    onReport: () -> Unit,
    onEdit: () -> Unit,
    onInvite: () -> Unit,
    onNameChange: (String) -> Unit,
    onSearchChange: (String) -> Unit,
    pageFooter: (ID, String, Boolean) -> Unit,
    onTabSelected: (String) -> Unit,
    tabContent: (ID, String, Boolean) -> Unit,
    viewModel: TrackingData,
    onFollowChanged: (String) -> Unit
) {
        item(content = ProfilePageLambdas.spacerSmall)
        item { ProfileTabsItem(viewState, onBack, onOpenProfile, onShare, onMessage, onBlock, onReport, onEdit) }
        // The new-profile notice is added only while the flag is set, so every later item moves
        // down one position when it appears.
        if (viewState.showNewProfileNotice) {
            item { SuccessMessageItem(onShare) }
        }
        // FindFriends adds an info row wired to onInvite, while any InviteFriends instance adds an
        // action row wired to onNameChange.
        when (viewState.increaseFriendsMode) {
            ProfilePageForViewerViewModel.FriendsAction.FindFriends -> {
                item { InfoMessageItem(onInvite) }
            }
            is ProfilePageForViewerViewModel.FriendsAction.InviteFriends -> {
                item { ActionMessageItem(onNameChange, viewState) }
            }
        }
        item { ProfileStatusItem(viewState) }
        item { ProfileUserListItem(viewState, onSearchChange, pageFooter) }
        item { ProfileSectionItem(viewState, onSearchChange, pageFooter) }
        item { ProfileSectionItemAlt(viewState, onTabSelected, tabContent) }
        item { ProfileViewerListItem(viewState, viewModel, onFollowChanged) }
        item(content = ProfilePageLambdas.spacerLarge)
    }
