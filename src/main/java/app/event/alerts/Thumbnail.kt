/*
 * Shows a full-width, 182 dp tall image loaded from thumbnailUrl, cropped to fill its box, with a
 * play icon centred over it; the whole box, not only the icon, sends taps to onClick.
 */
package app.event.alerts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.image.GlideImage

@Composable
internal fun Thumbnail(thumbnailUrl: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(182.dp)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The image repeats the Box's 182 dp height so Crop fills the same area, and it is drawn
        // before the icon so the icon sits on top.
        GlideImage(
            model = thumbnailUrl,
            modifier = Modifier
                .fillMaxWidth()
                .height(182.dp),
            contentScale = ContentScale.Crop
        )
        Icon(painter = painterResource(id = R.drawable.ic_play_circle), contentDescription = null)
    }
}
