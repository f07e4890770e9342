/*
 * Draws the play-button drawable in a fixed 96 dp square, scaled to fit without cropping. Its null
 * content description leaves it out of accessibility announcements.
 */
package app.spotify2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
internal fun LogoContent() {
    Image(
        painter = painterResource(id = R.drawable.ic_spotify_white_play_button),
        contentDescription = null,
        modifier = Modifier.size(96.dp),
        contentScale = ContentScale.Fit
    )
}
