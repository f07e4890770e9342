package app.image

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.status.StatusView
import app.ui.status.Visual

/**
 * A status block (image, title, subtitle) with a close button in its top end corner that calls
 * onDismiss; FollowArtistButton shows it as the follow prompt.
 */
@Composable
fun ImageStatusBanner(
    image: Visual.Image,
    title: String,
    subtitle: String?,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        StatusView(visual = image, title = title, subtitle = subtitle)
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}
