/*
 * Wraps a loaded profile state and two callbacks so a lazy list item can hand the viewed profile
 * to showEvents, passing the user-click and follow-toggle callbacks through unchanged.
 */
package app.profile.viewer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID
import app.compose.screen.EventsSection.showEvents

internal class ProfileSectionItem(
    private val state: ProfilePageForViewerViewModel.ProfileState.Content,
    private val onUserClick: (ID) -> Unit,
    private val onFollowToggle: (ID, String, Boolean) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        val profile = state.socialViewer.profile
        showEvents(profile, onUserClick, onFollowToggle)
    }
}
