package app.media2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals

/**
 * Draws a 24dp icon with a badge built from unreadCount, which may be null; the label resource
 * also serves as the icon's content description.
 */
@Composable
fun BadgedIcon(
    unreadCount: Int?,
    tint: Color,
    iconResId: Int, labelResId: Int
) {
    BadgedBox(
        badge = {
            Badge(
                modifier = Modifier.padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp),
                containerColor = SolarCompositionLocals.colors.badgeContainer,
                contentColor = SolarCompositionLocals.colors.onBadgeContainer,
                content = BadgeContent(unreadCount)
            )
        }
    ) {
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = stringResource(labelResId),
            modifier = Modifier.size(24.dp),
            tint = tint
        )
    }
}
