package app.ui4

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.SolarCompositionLocals

/**
 * A badge: a filled circle of [size] with the icon centred in it, both coloured by [color]
 * (the background and foreground of a success, a failure or a warning (sun), or the subtle inactive pair).
 */
@Composable
fun drawBadge(@DrawableRes iconId: Int, size: BadgeSize, color: BadgeColor = BadgeColor.INACTIVE) {
    val colors = SolarCompositionLocals.colors
    val (background, tint) = when (color) {
        BadgeColor.SUCCESS -> colors.successBackground to colors.successForeground
        BadgeColor.FAILURE -> colors.errorBackground to colors.errorForeground
        BadgeColor.INACTIVE -> colors.subtle to colors.iconInactive
        BadgeColor.SUN -> colors.warningBackground to colors.warningForeground
    }
    Box(
        modifier = Modifier.size(size.circle).background(background, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(iconId),
            contentDescription = null,
            modifier = Modifier.size(size.icon),
            tint = tint,
        )
    }
}
