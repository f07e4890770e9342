/*
 * Renders a count as white badge-label text, for use inside a badge's row content.
 */
package app.profile3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalTypography

// Badge content showing the count.
@Composable
fun RowScope.CountBadge(count: Int) {
    // The number is shown as is, with no cap or formatting.
    Text(
        text = count.toString(),
        color = Color.White,
        style = LocalTypography.current.badgeLabel,
    )
}
