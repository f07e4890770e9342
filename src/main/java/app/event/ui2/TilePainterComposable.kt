/*
 * Does the same for an ImageVector: it returns a composable lambda that draws an Icon over a
 * quarter of the available width and height, tinted with the secondary icon colour.
 */
package app.event.ui2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import theme.SolarTheme

fun TileVectorComposable(imageVector: ImageVector): @Composable () -> Unit =
    {
        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.25f),
            tint = SolarTheme.colors.iconSecondary,
        )
    }
