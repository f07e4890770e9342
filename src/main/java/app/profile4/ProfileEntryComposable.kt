/*
 * Navigation destination that shows ErrorContent centered over the full screen, with retry
 * delegated to RootSocialNavHostViewModel.retry().
 */
package app.profile4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import social.invite.ErrorContent

class ProfileEntryComposable(val viewModel: RootSocialNavHostViewModel) :
    @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Remembered per viewModel, so ErrorContent keeps the same retry lambda across
            // recompositions until the view model instance changes.
            ErrorContent(
                onRetry = remember(viewModel) { { viewModel.retry() } }
            )
        }
    }
}
