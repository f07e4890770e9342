/*
 * Full-screen loading placeholder, invoked with an AnimatedContentScope receiver and a back-stack
 * entry. The entry is never read, so every entry shows the same spinner.
 */
package app.profile4

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

internal object ScreenContent {
    // Navigation destination showing a centered progress indicator over the full screen
    @Composable
    operator fun AnimatedContentScope.invoke(backStackEntry: NavBackStackEntry) {
        // fillMaxSize with Center alignment places the indeterminate spinner in the middle of
        // whatever space the host gives.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
