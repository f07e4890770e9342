/*
 * Draws a rounded, full-width notice box whose colors and icon come from a BannerStyle. An icon
 * sits on the left, then a column with a bold title, an optional subtitle and, for a
 * BannerItem.Text action, a small button. The caller's modifier is applied before the clip, so its
 * size and padding sit outside the rounded shape.
 */
package app.ui.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import theme.LocalSolarTypography
import ui.button.SmallButtonWithOptions

@Composable
fun Banner(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    style: BannerStyle,
    action: BannerItem = BannerItem.Empty,
) {
    val typography = LocalSolarTypography.current
    // Clipping before the background makes the rectangular background take the 8dp rounded
    // corners. Swapping the order would draw square corners.
    Box(
        modifier = modifier.clip(RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .background(style.backgroundColor(), RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The contentDescription is null, so accessibility services skip the icon and rely on
            // the title text. The tint matches the text color of the style.
            Icon(
                painter = style.iconProvider(),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = style.textColor()
            )
            // The 16dp start padding separates the text from the icon, and the children are spaced
            // 4dp apart.
            Column(
                modifier = Modifier.padding(start = 16.dp, top = 2.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = title,
                    style = typography.bodyEmphasised,
                    color = style.textColor(),
                )
                // A null subtitle adds no Text, so no 4dp gap is left for it.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        style = typography.body,
                        color = style.textColor(),
                    )
                }
                (action as? BannerItem.Text)?.let { actionText ->
                    Row(
                        modifier = Modifier.padding(top = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shown only for BannerItem.Text. BannerItem.Empty, the default, renders
                        // no action row.
                        SmallButtonWithOptions(
                            text = actionText.text,
                            onClick = actionText.onClick
                        )
                    }
                }
            }
        }
    }
}
