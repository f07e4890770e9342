/*
 * Draws a centered image on a full-size placeholder background, taking either a drawable resource
 * or a vector icon. Both public functions hand their image to one shared box, so the size,
 * background and centering stay the same for both.
 */
package app.event.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import theme.SolarTheme

@Composable
fun placeholder(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
) {
    // The image has a null content description, so accessibility services skip it as decoration.
    contentBox(
        modifier = modifier,
        content = { Image(painter = painterResource(icon), contentDescription = null) },
    )
}

@Composable
fun placeholderIcon(
    modifier: Modifier = Modifier,
    icon: ImageVector = Icons.Outlined.Image,
) {
    contentBox(
        modifier = modifier,
        content = { Image(imageVector = icon, contentDescription = null) },
    )
}

@Composable
private fun contentBox(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    // fillMaxSize comes after the caller's modifier, so the box always fills what that modifier
    // leaves. The placeholder color is drawn on top of the surface color, so the surface shows
    // only where the placeholder color is not opaque.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(SolarTheme.colors.surface)
            .background(SolarTheme.colors.placeholder),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}
