package app.eventdetail

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Small loading spinner used as animated-visibility content. */
internal val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
}
