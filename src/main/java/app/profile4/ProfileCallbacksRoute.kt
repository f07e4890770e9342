/*
 * Acts as navigation destination content for the profile viewer, passing TrackingSinks and the
 * stored callbacks to ProfileViewerScreen; the scope and back-stack entry are not used.
 */
package app.profile4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.profile.viewer.Show as ProfileViewerScreen
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID

/**
 * Implements the composable function type, so an instance can be handed directly to a navigation
 * graph as a destination's content.
 */
class ProfileCallbacksRoute(
    val uiState: TrackingSinks,
    val onUsernameTapped: (String) -> Unit,
    val onIdTapped: (ID) -> Unit,
    val onEventTapped: (ID) -> Unit,
    val onOpenCalendar: () -> Unit,
    val onShareUsernameTapped: (String) -> Unit,
    val onShareUrlTapped: (String) -> Unit,
    val onBack: () -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Properties go to the viewer by the parameter each argument names, so onIdTapped fills
        // onEventTapped and onEventTapped fills onArtistTapped; onBack is wrapped in a lambda
        // remembered per onBack instance.
        ProfileViewerScreen(
            viewModel = uiState,
            onProfileTapped = onUsernameTapped,
            onEventTapped = onIdTapped,
            onArtistTapped = onEventTapped,
            onOpenCalendar = onOpenCalendar,
            onShareUsernameTapped = onShareUsernameTapped,
            onShareUrlTapped = onShareUrlTapped,
            onBack = remember(onBack) { { onBack() } }
        )
    }
}
