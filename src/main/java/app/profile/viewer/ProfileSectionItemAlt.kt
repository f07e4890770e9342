/*
 * Same shape as ProfileSectionItem but renders through showArtists; ProfilePageForViewerContent
 * builds it with the artist-tap callback and the artist follow toggle, whose unfollow path opens a
 * removal dialog instead.
 */
package app.profile.viewer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID
import app.compose.screen.ArtistsSection.showArtists

internal class ProfileSectionItemAlt(
    private val state: ProfilePageForViewerViewModel.ProfileState.Content,
    private val onUserClick: (ID) -> Unit,
    private val onFollowToggle: (ID, String, Boolean) -> Unit,
) {

    @Composable
    fun LazyItemScope.Content() {
        val profile = state.socialViewer.profile
        showArtists(profile, onUserClick, onFollowToggle)
    }
}
