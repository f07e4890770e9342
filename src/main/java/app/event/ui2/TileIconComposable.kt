/*
 * Wraps a drawable resource id in a composable lambda that draws it as an Icon without a content
 * description. The icon fills a quarter of the available width and height and is tinted with the
 * theme's secondary icon colour.
 */
package app.event.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.SolarTheme

fun TileIconComposable(@param:DrawableRes iconRes: Int): @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(0.25f),
            tint = SolarTheme.colors.iconSecondary,
        )
    }
