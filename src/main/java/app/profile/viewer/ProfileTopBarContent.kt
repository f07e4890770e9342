/*
 * Builds the profile screen scaffold with a title, subtitle and back action. It adds an icon
 * button in the content slot only when the state is ProfileState.Content.
 */
package app.profile.viewer

import app.dialog.ScreenScaffold
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.profile.viewer.ProfilePageForViewerViewModel.ProfileState

class ProfileTopBarContent(
    private val title: String,
    private val subtitle: String,
    private val onBack: () -> Unit,
    private val viewState: ProfilePageForViewerViewModel.ProfileState,
    private val onFollowClick: (String) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ScreenScaffold.screen(
            title = title,
            subtitle = subtitle,
            onBack = onBack,
            content = {
                if (viewState is ProfileState.Content) {
                    // Keyed on both the callback and the state, so the click handler is rebuilt
                    // when either changes and reused across other recompositions.
                    val onClick = remember(onFollowClick, viewState) {
                        ButtonKt(onFollowClick, viewState)
                    }
                    IconButton(onClick = onClick, content = ProfilePageLambdas.profileImage)
                }
            }
        )
    }
}
