/*
 * Draws the clickable banner card: a rounded box at least 120dp wide holding a row with the badged
 * cart icon, labelled with the item count, and the preformatted time text. The caller supplies
 * both the click action and the text, so this composable does no formatting or state lookup.
 */
package app.checkout.stickybanner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.braredor.CalteFenTheme

@Composable
fun StickyCartBannerContent(
    onClick: () -> Unit,
    display: StickyCartBannerContentViewModel.BannerState.Display,
    text: String
) {
    Box(
        modifier = Modifier
            .widthIn(min = 120.dp)
            .background(color = CalteFenTheme.colors.background, shape = RoundedCornerShape(16.dp))
            .border(width = 1.dp, color = CalteFenTheme.colors.border, shape = RoundedCornerShape(16.dp))
            .clip(RoundedCornerShape(16.dp))
            .clickable { onClick() }
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            BadgedIcon(
                noteContent = display.itemsCount,
                color = CalteFenTheme.colors.badge,
                iconResId = R.drawable.ic_cart_badge,
                contentDescriptionResId = R.string.cd_sticky_banner_panel_icon
            )
            Text(
                text = text,
                color = CalteFenTheme.colors.textPrimary,
                style = CalteFenTheme.typography.bodyMediumEmphasized
            )
        }
    }
}
